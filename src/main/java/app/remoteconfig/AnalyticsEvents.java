/*
 * Analytics component of the upload service.
 */
package app.remoteconfig;

// Analytics events of the service.
public class AnalyticsEvents {
    public final AppMeasurementService service;

    public AnalyticsEvents(AppMeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        // Adds one to the service's initializedComponents tally; calling it twice counts twice.
        service.initializedComponents++;
    }

    public void prepare() {
    }
}
