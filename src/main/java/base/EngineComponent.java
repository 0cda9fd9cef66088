/*
 * Ties a component to its engine, guards one-time initialization and checks call preconditions.
 * engine must be set before initialize or checkOnWorkerThread, and initialize must run before any
 * code that calls checkInitialized.
 */
package base;

import app.remoteconfig.AppMeasurementEngine;

// Base of the measurement components that belong to an engine.
public abstract class EngineComponent {
    public AppMeasurementEngine engine;
    public boolean initialized;

    // May run only once; counts the component as initialized on the engine.
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The engine count rises before the flag is set, so if engine is null the exception leaves
        // the component uninitialized.
        engine.initializedComponents.incrementAndGet();
        initialized = true;
    }

    public void checkOnWorkerThread() {
        engine.worker.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
