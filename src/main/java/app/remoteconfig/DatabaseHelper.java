/*
 * Holds a back-reference to its owning upload service, fixed at construction.
 */
package app.remoteconfig;

// Database of the service.
public class DatabaseHelper {
    public final AppMeasurementService service;

    public DatabaseHelper(AppMeasurementService service) {
        this.service = service;
    }
}
