/*
 * Immutable pair of optional consent flags with value equality, built directly or from a Bundle.
 */
package app.remoteconfig;

import android.os.Bundle;

import measurement.ConsentType;

import java.util.Objects;

// Ad and analytics storage consent; null means unset.
public class ConsentSettings {
    /**
     * Both flags are unset, so isGranted returns true for every type.
     */
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        // A missing key maps to null, not false; a present key is read with getBoolean, which
        // gives false if the stored value is not a boolean.
        return new ConsentSettings(bundle.containsKey("ad_storage") ? bundle.getBoolean("ad_storage") : null,
                bundle.containsKey("analytics_storage") ? bundle.getBoolean("analytics_storage") : null);
    }

    // Unset counts as granted.
    public boolean isGranted(ConsentType type) {
        // Any type other than AD_STORAGE reads analyticsStorage. For example, adStorage FALSE
        // gives false for AD_STORAGE, and analyticsStorage null gives true for all other types.
        Boolean value = type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object o) {
        // Null flags equal null, so EMPTY equals any settings built from two nulls, and hashCode
        // agrees.
        return o instanceof ConsentSettings && Objects.equals(adStorage, ((ConsentSettings) o).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentSettings) o).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
