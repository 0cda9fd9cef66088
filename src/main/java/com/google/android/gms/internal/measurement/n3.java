/*
 * Routes three unrelated callbacks through one object; b, set once by the constructor, decides
 * which role it plays, and each callback reads the fields that role's constructor filled. The two
 * three-argument constructors differ only in argument order: (kind, x, y) puts x in d and y in c,
 * while (x, y, kind) puts x in c and y in d.
 */
package com.google.android.gms.internal.measurement;

import com.app.PhotoFrames.Wallpaper.TitanicTextView;
import com.app.Utils.AdConfig;
import com.applovin.impl.vt;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.consent.ProviderRef;

// Multi-mode: -1 Titanic animator holder (c_2 = running set, d = extra listener), 2 animation setup
// callback running c, 4 MAX interstitial preload listener caching c, 27 consent provider (unused).
public final class n3 implements TitanicTextView.AnimationSetupCallback, MaxAdListener, ProviderRef {
    public final int b;
    public Object c;
    public Object d;
    public Object c_2;

    public n3(vt listener) {
        this.b = -1;
        this.d = listener;
    }

    public n3(int kind, Object x, Object y) {
        this.b = kind;
        this.d = x;
        this.c = y;
    }

    public n3(Object x, Object y, int kind) {
        this.b = kind;
        this.c = x;
        this.d = y;
    }

    @Override
    public final void onSetupAnimation(TitanicTextView v) {
        ((Runnable) c).run();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Publishes the interstitial held in c for other code to show, so c must be the
        // MaxInterstitialAd this listener was attached to, or the cast throws.
        AdConfig.maxInterstitialAd = (MaxInterstitialAd) c;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load clears the shared field, leaving no interstitial to show, not even one
        // from an earlier load.
        AdConfig.maxInterstitialAd = null;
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
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
