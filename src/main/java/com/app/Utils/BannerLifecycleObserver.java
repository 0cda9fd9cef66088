package com.app.Utils;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdView;

/** Observer removing and destroying a banner from the tree once its host lifecycle ends. */
class BannerLifecycleObserver implements LifecycleObserver {

    public final LinearLayout layout;
    public final AdView adView;

    public BannerLifecycleObserver(LinearLayout layout, AdView adView) {
        this.layout = layout;
        this.adView = adView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Detach before destroy so the layout never keeps a destroyed AdView; this runs once the
        // observed lifecycle reaches ON_DESTROY.
        layout.removeView(adView);
        adView.destroy();
    }
}
