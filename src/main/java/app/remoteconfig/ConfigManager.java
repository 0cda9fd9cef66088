/*
 * Engine component holding the app's identity. initializeConfig reads the AdMob ID from the
 * manifest meta-data. The GMP ID is only read here, through getGmpAppId, which isUploadPossible
 * uses.
 */
package app.remoteconfig;

import android.content.pm.PackageManager;
import android.os.Bundle;

import base.EngineComponent;

// App identity: GMP and AdMob app IDs and the package.
public class ConfigManager extends EngineComponent {
    /**
     * Fixed at construction.
     */
    public final long startTime;
    public String gmpAppId;
    public String admobAppId;
    public String lastValue;

    public ConfigManager(AppMeasurementEngine engine, long startTime) {
        this.engine = engine;
        this.startTime = startTime;
    }

    // First of two steps; initializeConfig is the once-only one.
    @Override
    public void initialize() {
    }

    /**
     * Reads again on every call. If there is meta-data but no such key, getString returns null and
     * admobAppId becomes null. If there is no meta-data or the package is unknown, the old value
     * is kept.
     */
    public void initializeConfig() {
        try {
            Bundle metaData = engine.context.getPackageManager().getApplicationInfo(engine.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                admobAppId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String getAppPackage() {
        // engine.context must be set, and it is read on every call.
        return engine.context.getPackageName();
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void onValueChanged() {
    }
}
