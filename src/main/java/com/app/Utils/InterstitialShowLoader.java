/*
 * Serves an on-demand interstitial: after closing the progress dialog, the loaded ad is shown
 * straight away on host.context, which must be an Activity. The ad is not stored in AdConfig. Its
 * kind-0 FullScreenCallback casts back to this loader to read slotId, key and showAfterLoad.
 */
package com.app.Utils;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Shows the interstitial once loaded; on failure either tries the MAX fallback or proceeds. */
public final class InterstitialShowLoader extends InterstitialAdLoadCallback {
    public final AdManager host;
    public final int slotId;
    public final String key;
    public final boolean showAfterLoad;

    public InterstitialShowLoader(AdManager host, int slotId, String key, boolean showAfterLoad) {
        this.host = host;
        this.slotId = slotId;
        this.key = key;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdManager.dismissDialog(host.progressDialog);
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
        interstitialAd.show((Activity) host.context);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // In the MAX fallback branch the progress dialog is left open; it is closed here only when
        // proceeding directly.
        if (showAfterLoad) {
            host.showMaxInterstitial(slotId, key);
        } else {
            AdManager.dismissDialog(host.progressDialog);
            host.callback.onAdFinished(slotId, key);
        }
    }
}
