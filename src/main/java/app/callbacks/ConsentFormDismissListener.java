package app.callbacks;

import com.app.Utils.AdConfig;
import com.app.Utils.ConsentManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

// Handles dismissal of a consent form; the mode selects which owner it reports to.
public final class ConsentFormDismissListener implements
        ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final Object owner;

    public ConsentFormDismissListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.mode) {
            // Mode 0 is what the privacy options form uses, and its dismissal needs no follow-up.
            case 0:
                return;
            default:
                // Any other mode requires the owner to be a ConsentManager, or this cast throws
                // ClassCastException.
                final ConsentManager manager = (ConsentManager) this.owner;
                if (manager.consentInfo.canRequestAds()) {
                    AdConfig.canRequestAds = true;
                    // Initialize the Mobile Ads SDK only once
                    if (!manager.initialized.getAndSet(true)) {
                        // Mode 1 makes the callback call onConsentComplete once the SDK is ready,
                        // so the consent flow continues only after initialization.
                        InitializationCallback listener = new InitializationCallback(manager, 1);
                        MobileAds.initialize(manager.context, listener);
                    }
                } else {
                    // Ads cannot be requested, so continue right away
                    manager.callback.onConsentComplete();
                }
                return;
        }
    }
}
