/*
 * Drives an AppLovin MAX banner placed by AdManager. A successful load shows the container and
 * banner and starts auto-refresh. A load failure and a display failure are handled alike: both
 * views are hidden, auto-refresh is stopped, and the host is asked for a house native ad in frame
 * with the tag "A". Displayed, hidden, clicked, expanded and collapsed events are ignored.
 */
package com.app.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/** AppLovin banner listener: reveal the view on load, fall back to the house ad. */
public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final LinearLayout container;
    public final AdManager host;
    public final FrameLayout frame;
    public final MaxAdView adView;

    public MaxBannerAdListener(AdManager host, LinearLayout container, MaxAdView adView, FrameLayout frame) {
        this.host = host;
        this.container = container;
        this.adView = adView;
        this.frame = frame;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        // Refresh is tied to visibility: it starts here after the views are shown, and each
        // failure handler stops it while hiding them.
        adView.startAutoRefresh();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        host.showHouseNativeAd(frame, "A");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        host.showHouseNativeAd(frame, "A");
    }
}
