/*
 * Upload component tied to one service.
 */
package app.remoteconfig;

// Package data of the service.
public class PackageStore {
    public final AppMeasurementService service;

    public PackageStore(AppMeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        // Adds one to the service's initializedComponents tally on each call.
        service.initializedComponents++;
    }
}
