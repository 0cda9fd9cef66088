/*
 * Holds only the service it belongs to and has no behavior.
 */
package app.remoteconfig;

// Upload task of the service.
public class UploadTask {
    public final AppMeasurementService service;

    public UploadTask(AppMeasurementService service) {
        this.service = service;
    }
}
