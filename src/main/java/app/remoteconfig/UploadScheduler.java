/*
 * Keeps the service and a mode number; initialize counts this component on the service's counter
 * once per call.
 */
package app.remoteconfig;

// Schedules uploads of the service.
public class UploadScheduler {
    public final AppMeasurementService service;
    public final int mode;

    public UploadScheduler(AppMeasurementService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    public void initialize() {
        service.initializedComponents++;
    }
}
