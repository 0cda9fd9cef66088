/*
 * Reacts to the end of a full-screen AdMob ad on behalf of the load callback that showed it; kind
 * chooses the class that callback is cast back to: 0 for InterstitialShowLoader, anything else for
 * AppOpenLoadCallback. Dismissal always reports the loader's slot and key finished through the
 * host callback. A failed show moves on instead: an interstitial tries the MAX interstitial when
 * showAfterLoad is set and otherwise reports finished, while an app-open ad falls back to the
 * host's AdMob interstitial path.
 */
package com.app.Utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Dismiss/failure flow shared by both AdMob full-screen formats. */
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Must agree with the class of callback, or the casts in both handlers throw
     * ClassCastException; AppOpenLoadCallback passes 1 and InterstitialShowLoader passes 0.
     */
    public final int kind;
    public final AdLoadCallback callback;

    public FullScreenCallback(AdLoadCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                InterstitialShowLoader loader = (InterstitialShowLoader) this.callback;
                loader.host.callback.onAdFinished(loader.slotId, loader.key);
                return;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                AppOpenLoadCallback loader2 = (AppOpenLoadCallback) this.callback;
                loader2.host.callback.onAdFinished(loader2.slotId, loader2.key);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialShowLoader loader = (InterstitialShowLoader) this.callback;
                boolean showAfterLoad = loader.showAfterLoad;
                String key = loader.key;
                int slotId = loader.slotId;
                AdManager host = loader.host;
                if (showAfterLoad) {
                    host.showMaxInterstitial(slotId, key);
                } else {
                    host.callback.onAdFinished(slotId, key);
                }
                return;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                AppOpenLoadCallback loader2 = (AppOpenLoadCallback) this.callback;
                int slotId2 = loader2.slotId;
                String key2 = loader2.key;
                loader2.host.showInterstitial(slotId2, key2);
            }
        }
    }
}
