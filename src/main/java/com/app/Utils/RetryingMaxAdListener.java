/*
 * Handles the three endings of a MAX interstitial (hidden, load failed, display failed) the same
 * way: it clears AdConfig.maxInterstitialAd, starts a fresh load on the host and reports slotId
 * and key finished. Loaded, displayed and clicked events do nothing.
 */
package com.app.Utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** MAX interstitial listener: drop the dead ad, refetch, proceed. */
public final class RetryingMaxAdListener implements MaxAdListener {
    /**
     * Typed as Object and cast to AdManager in each handler; the no-arg constructor leaves host
     * and key null and slotId at 1.
     */
    public Object host;
    public int slotId = 1;
    public String key;
    public int apiLevel, platform; public String model;

    public RetryingMaxAdListener() {
    }

    public RetryingMaxAdListener(AdManager host, int slotId, String key) {
        this.host = host;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AdConfig.maxInterstitialAd = null;
        ((AdManager) host).loadMaxInterstitial();
        ((AdManager) host).callback.onAdFinished(slotId, key);
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdConfig.maxInterstitialAd = null;
        ((AdManager) host).loadMaxInterstitial();
        ((AdManager) host).callback.onAdFinished(slotId, key);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AdConfig.maxInterstitialAd = null;
        ((AdManager) host).loadMaxInterstitial();
        ((AdManager) host).callback.onAdFinished(slotId, key);
    }
}
