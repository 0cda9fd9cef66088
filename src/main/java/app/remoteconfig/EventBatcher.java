/*
 * Upload component tied to one service.
 */
package app.remoteconfig;

// Batches events for upload.
public class EventBatcher {
    public final AppMeasurementService service;

    public EventBatcher(AppMeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        // Adds one to the service's initializedComponents tally on each call.
        service.initializedComponents++;
    }
}
