/*
 * Holds the service and a first run time preference; initialize only counts this component on the
 * service's initializedComponents, once per call.
 */
package app.remoteconfig;


// Profile data of the service; firstRunTime is the first run time.
public class ProfileStore {
    public final AppMeasurementService service;
    public LongPreference firstRunTime;

    public ProfileStore(AppMeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedComponents++;
    }
}
