/*
 * Listens to an AdMob banner load for AdManager and shows the container and banner when the load
 * succeeds. On failure it hides both and hands the slot to another source with the same wrapper,
 * container and ad type: a native ad when AdConfig.maxKey is set, otherwise the host's MAX banner.
 */
package com.app.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final AdManager host;
    public final LinearLayout container;
    public final AdView adView;
    public final String adType;
    public final FrameLayout wrapper;

    public BannerAdListener(AdManager host, LinearLayout container, AdView adView, String adType, FrameLayout wrapper) {
        this.host = host;
        this.container = container;
        this.adView = adView;
        this.adType = adType;
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE takes the empty banner and its container out of layout entirely rather than leaving
        // blank space.
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        if (AdConfig.maxKey != null) {
            host.loadNativeAd(wrapper, container, adType);
        } else {
            host.showMaxBanner(wrapper, container, adType);
        }
    }

    @Override
    public final void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
    }
}
