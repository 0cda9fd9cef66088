package androidx.constraintlayout.helper.widget;

import com.app.Utils.InterstitialLoadCallback;

// Kind 2: retries the owner's AdMob interstitial preload.
public final class a_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) ((InterstitialLoadCallback) owner).host.loadInterstitial();
    }
}
