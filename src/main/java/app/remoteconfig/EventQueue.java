/*
 * Engine component bound to its engine at construction; resetData has an empty body.
 */
package app.remoteconfig;

import base.EngineComponent;

// Local event store.
public class EventQueue extends EngineComponent {
    public EventQueue(AppMeasurementEngine engine) {
        this.engine = engine;
    }

    public void resetData() {
    }
}
