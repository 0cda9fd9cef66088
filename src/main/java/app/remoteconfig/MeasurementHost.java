/*
 * Engine component that reaches the worker through its engine.
 */
package app.remoteconfig;

import base.EngineComponent;

// Runs work on the engine's worker thread.
public class MeasurementHost extends EngineComponent {
    public void checkState() {
        // Throws IllegalStateException when the engine has no worker, and checks nothing else.
        AppMeasurementEngine.ensureReady(getWorker());
    }

    public ServiceDependencies getWorker() {
        return engine.worker;
    }
}
