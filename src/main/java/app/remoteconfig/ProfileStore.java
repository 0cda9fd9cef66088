package app.remoteconfig;

import com.google.android.gms.internal.ads.as1;

// Profile data of the service; firstRunTime is the first run time.
public class ProfileStore {
    public final AppMeasurementService service;
    public as1 firstRunTime;

    public ProfileStore(AppMeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedComponents++;
    }
}
