/*
 * On a successful MAX native load, the container is made visible and its children are replaced by
 * the rendered ad view, so repeated loads never stack views here. On failure the container is
 * emptied and the host shows a house native ad in it with the tag "M".
 */
package com.app.Utils;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Shows the AppLovin native unit; when it fails to load, falls back to the house ad. */
public final class NativeAdFallbackListener extends MaxNativeAdListener {

    public final AdManager host;
    public final FrameLayout container;

    public NativeAdFallbackListener(AdManager host, FrameLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Emptying first means the house ad replaces any earlier native view rather than sitting
        // beside it.
        container.removeAllViews();
        host.showHouseNativeAd(container, "M");
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
