/*
 * Closes out a preloaded AdMob interstitial the same way whether it was dismissed or failed to
 * show. It closes the progress dialog, clears the shared AdConfig.interstitialAd slot and starts a
 * new load on the host, and only then reports the slot and key finished.
 */
package com.app.Utils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob full-screen interstitial: drop the shown ad, load the next one, proceed. */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdManager host;
    public final int slotId;
    public final String key;

    public InterstitialFullScreenCallback(AdManager host, int slotId, String key) {
        this.host = host;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager.dismissDialog(host.progressDialog);
        AdConfig.interstitialAd = null;
        host.loadInterstitial();
        host.callback.onAdFinished(slotId, key);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.dismissDialog(host.progressDialog);
        AdConfig.interstitialAd = null;
        host.loadInterstitial();
        host.callback.onAdFinished(slotId, key);
    }
}
