/*
 * Called by the AdMob native loader with each loaded ad. It inflates layoutResId through the host
 * context's inflater, registers the headline, body, advertiser and media views, and fills the text
 * and rating. It then attaches the ad and puts the view alone in container.
 */
package com.app.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binds a loaded native ad into the designed card layout and makes it visible. */
public final class NativeAdInflater implements NativeAd.OnNativeAdLoadedListener {

    public final AdManager host;
    public final int layoutResId;
    public final FrameLayout container;

    public NativeAdInflater(AdManager host, int layoutResId, FrameLayout container) {
        this.host = host;
        this.layoutResId = layoutResId;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LayoutInflater inflater =
                (LayoutInflater) host.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout's root must be a NativeAdView; inflating with a null parent means the root's
        // own layout params are not applied.
        NativeAdView adView = (NativeAdView) inflater.inflate(layoutResId, null);

        // Each asset view is registered on the NativeAdView before it is filled, and the casts
        // require these ids to be TextViews in the layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        adView.setAdvertiserView((TextView) adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        RatingBar ratingBar = adView.findViewById(R.id.ad_rating);
        // A null star rating hides the bar instead of showing zero stars; the bar is found but
        // never passed to setStarRatingView.
        if (nativeAd.getStarRating() != null) {
            ratingBar.setRating(nativeAd.getStarRating().floatValue());
        } else {
            ratingBar.setVisibility(View.GONE);
        }

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Binding comes after every asset view is set, so all of them are already registered when
        // the ad is attached.
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
    }
}
