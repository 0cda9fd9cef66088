/*
 * Carries one MAX interstitial from load to finish. It shows the ad when it loads while the app is
 * in the foreground. Every ending reports onAdFinished to the host's callback with the same ids
 * and from values: hidden, load failure, display failure, or a load while in the background. Only
 * the hidden path clears the shared ad in AdConfig and starts a new load.
 */
package com.app.Utils;

import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

// MAX interstitial listener: show the ad once loaded, then finish the host's ad flow.
public final class MaxInterstitialShowListener implements MaxAdListener {
    public final AdManager host;
    public final MaxInterstitialAd ad;
    public final int ids;
    public final String from;

    public MaxInterstitialShowListener(AdManager host, MaxInterstitialAd ad, int ids, String from) {
        this.host = host;
        this.ad = ad;
        this.ids = ids;
        this.from = from;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // In the background the ad is not shown at all, so the flow ends at once instead of
        // waiting.
        if (MyApplication.isForeground) ad.showAd();
        else host.callback.onAdFinished(ids, from);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Cleared before the new load, so the ad that was just shown is no longer kept as the
        // shared one.
        AdConfig.maxInterstitialAd = null;
        host.loadMaxInterstitial();
        host.callback.onAdFinished(ids, from);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        host.callback.onAdFinished(ids, from);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        host.callback.onAdFinished(ids, from);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }
}
