/*
 * Wraps the private "measurement_prefs" file. initializeStore opens it and builds typed wrappers
 * for first open time, instance ID and rollout state, and the other methods read or write keys
 * directly. Every method that touches preferences must run after initializeStore. The atomic
 * fields are shared holders that any thread may swap without locking.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import base.EngineComponent;
import prefs.RemoteConfigStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Measurement state kept in SharedPreferences; preferences is null until initializeStore.
public class PreferenceStore extends EngineComponent {
    public SharedPreferences preferences;
    public LongPreference firstOpenTime;
    public RemoteConfigStore cachedId;
    public RemoteConfigStore rolloutState;
    public final AtomicReference pendingValue = new AtomicReference();
    public final AtomicReference<Bundle> savedParams = new AtomicReference<>();
    public final AtomicBoolean startupFlag = new AtomicBoolean();
    public final AtomicBoolean sessionFlag = new AtomicBoolean();

    public void initializeStore() {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = engine.context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
        firstOpenTime = new LongPreference(preferences, "first_open_time");
        cachedId = new RemoteConfigStore(preferences, "app_instance_id");
        rolloutState = new RemoteConfigStore(preferences, "rollout_state");
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public ConsentSettings getConsentSettings() {
        return ConsentSettings.EMPTY;
    }

    // A lower source number takes precedence; 100 means none was stored.
    public boolean isConsentSourceAllowed(int source) {
        // With 30 stored, source 20 passes and 40 fails; with nothing stored, every source up to
        // 100 passes.
        return source <= preferences.getInt("consent_source", 100);
    }

    public Boolean getMeasurementEnabled() {
        // Returns null when the key was never written, so callers can tell unset from an explicit
        // false; the default true is never used because contains is checked first.
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later read in this process sees the new value before the disk write ends.
        preferences.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
