/*
 * Result handler for background interstitial preloads; a loaded ad is kept in
 * AdConfig.interstitialAd for later display.
 */
package com.app.Utils;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Preloads an interstitial, retrying up to twice after five seconds each. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager host;

    public InterstitialLoadCallback(AdManager host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdConfig.interstitialAd = interstitialAd;
        // host.counter is a failure count shared across loads, so resetting it on success gives
        // the next run of failures its full retries.
        host.counter = 0;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // With counter at 0 or 1 a retry is posted; at 2 the stored ad is cleared and no further
        // load is scheduled here.
        if (host.counter < 2) {
            new Handler().postDelayed(new InterstitialRetryTask(this, 2), 5000);
            host.counter++;
        } else {
            AdConfig.interstitialAd = null;
        }
    }
}
