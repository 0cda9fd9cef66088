/*
 * Runnable that, for kind 2, asks the owner's host to load the interstitial again; any other kind
 * does nothing.
 */
package com.app.Utils;

// Kind 2: retries the owner's AdMob interstitial preload.
public final class InterstitialRetryTask implements Runnable {
    public final Object owner;
    public final int kind;

    public InterstitialRetryTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // For kind 2 the owner must be an InterstitialLoadCallback, or the cast throws
        // ClassCastException.
        if (kind == 2) ((InterstitialLoadCallback) owner).host.loadInterstitial();
    }
}
