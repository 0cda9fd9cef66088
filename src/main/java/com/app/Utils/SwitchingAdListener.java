/*
 * One AdListener class serves two callers, with each constructor fixing kind and the meaning of
 * the loosely typed fields. Kind 1 holds a dj0 owner, an AdView and a String extra. Kind 0 holds
 * an AdManager, a FrameLayout and a LinearLayout container. Every handler branches on kind and
 * casts the fields back to those types.
 */
package com.app.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.dj0;

/** Banner listener: kind 0 reveals the frame or falls back, kind 1 reports to its owner. */
public final class SwitchingAdListener extends AdListener {
    public final int kind;
    public final Object owner;
    public final String adUnitId;
    public final ViewGroup view;
    public final Object extra;

    public SwitchingAdListener(dj0 owner, String adUnitId, AdView view, String extra) {
        // Kind 1 events are forwarded: a load passes the banner, adUnitId and extra to owner.Q0,
        // and a failure passes dj0.D1 of the error, with extra, to owner.E1.
        this.kind = 1;
        this.adUnitId = adUnitId;
        this.view = view;
        this.extra = extra;
        this.owner = owner;
    }

    public SwitchingAdListener(AdManager host, FrameLayout layout, String adUnitId, LinearLayout extra) {
        this.kind = 0;
        this.owner = host;
        this.view = layout;
        this.adUnitId = adUnitId;
        this.extra = extra;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                ((FrameLayout) this.view).setVisibility(View.VISIBLE);
                return;
            }
            default: {
                dj0 owner = (dj0) this.owner;
                com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) this.view;
                String extra = (String) this.extra;
                owner.Q0(adView, this.adUnitId, extra);
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0: {
                AdManager host = (AdManager) this.owner;
                LinearLayout container = (LinearLayout) this.extra;
                // adUnitId fills the same third argument of showMaxBanner that BannerAdListener
                // fills with its adType, and the LinearLayout is used only on this failure path.
                host.showMaxBanner((FrameLayout) this.view, container, this.adUnitId);
                return;
            }
            default: {
                dj0 owner = (dj0) this.owner;
                owner.E1(dj0.D1(loadAdError), (String) extra);
                return;
            }
        }
    }
}
