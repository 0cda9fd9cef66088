/*
 * Answers only from engine state; pending means that the preference store's pendingValue is
 * non-null.
 */
package app.remoteconfig;

import base.EngineComponent;

// Reports a pending consent value once ready.
public class ConsentReporter extends EngineComponent {
    public boolean hasPending() {
        return engine.preferenceStore.pendingValue.get() != null;
    }

    public boolean isReady() {
        return initialized;
    }
}
