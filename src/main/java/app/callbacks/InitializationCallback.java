/*
 * Mobile Ads initialization listener that sets the shared initialized flag. Mode 0 stops there,
 * while any other mode casts the owner to ConsentManager and calls its completion callback.
 */
package app.callbacks;

import com.app.Utils.AdConfig;
import com.app.Utils.ConsentManager;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Marks the Mobile Ads SDK as initialized; in consent mode it also continues the consent flow.
public final class InitializationCallback implements OnInitializationCompleteListener  {
    public final int mode;
    public final Object owner;

    public InitializationCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.mode) {
            case 0:
                // Mode 0 never reads the owner, so any object can be passed as owner, such as the
                // splash activity.
                AdConfig.mobileAdsInitialized = true;

                return;
            default:
                final ConsentManager manager = (ConsentManager) this.owner;
                AdConfig.mobileAdsInitialized = true;
                manager.callback.onConsentComplete();
                return;
        }
    }
}
