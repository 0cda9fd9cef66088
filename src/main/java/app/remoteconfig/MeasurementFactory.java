/*
 * Engine component that answers setting questions from the app's manifest meta-data and from
 * ConfigSupplier flags.
 */
package app.remoteconfig;

import android.content.pm.PackageManager;
import android.os.Bundle;

import base.EngineComponent;

// Measurement settings read from the manifest and from config flags.
public class MeasurementFactory extends EngineComponent {
    public ClientStore clientStore;

    public void checkVersion() {
    }

    // A Boolean meta-data value of the app, or null when absent.
    public Boolean getManifestBoolean(String key) {
        try {
            Bundle metaData = engine.context.getPackageManager().getApplicationInfo(engine.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Null when there is no meta-data, the key is missing or the package is unknown; a key
            // holding a non-boolean gives false.
            return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isFlagEnabled(String appId, ConfigSupplier flag) {
        // The result depends on the flag alone: only Boolean.TRUE counts, so null or FALSE gives
        // false.
        return Boolean.TRUE.equals(flag.get());
    }

    public boolean isDeferredCollectionConfigured() {
        // True whenever the key is present, even when it is set to false.
        return getManifestBoolean("google_analytics_deferred_analytics_collection") != null;
    }

    public boolean isManifestCheckDisabled() {
        // Only an explicit true disables the check; an absent key or false keeps it.
        return Boolean.TRUE.equals(getManifestBoolean("google_analytics_disable_manifest_check"));
    }
}
