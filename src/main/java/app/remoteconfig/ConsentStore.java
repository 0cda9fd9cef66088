/*
 * Engine component for consent and collection state, which it writes through the engine's
 * preference store.
 */
package app.remoteconfig;

import android.os.Bundle;

import base.EngineComponent;
import com.google.android.gms.internal.measurement.u_2;

import java.util.concurrent.atomic.AtomicReference;

// Consent and collection state of the engine.
public class ConsentStore extends EngineComponent {
    public ConsentReporter consentReporter;
    /**
     * Starts empty.
     */
    public final AtomicReference appInstanceId = new AtomicReference();
    public u_2 eventInterceptor;

    public void setConsent(ConsentSettings settings, int source, long time) {
        // The source is saved first with apply, which updates memory at once and disk in the
        // background; the settings are applied after that. engine.preferenceStore must be set.
        engine.preferenceStore.getPreferences().edit().putInt("consent_source", source).apply();
        applyConsent(settings);
    }

    public void applyConsent(ConsentSettings settings) {
    }

    public void enableCollection() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        // When persist is false, nothing happens here.
        if (persist) {
            engine.preferenceStore.setMeasurementEnabled(enabled);
        }
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
    }
}
