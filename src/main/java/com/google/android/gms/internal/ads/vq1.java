/*
 * ProviderRef that returns the Application given to its constructor on every get, with nothing
 * created lazily.
 */
package com.google.android.gms.internal.ads;

import android.app.Application;

import app.consent.ProviderRef;

/** Provider of the application. */
public final class vq1 implements ProviderRef {
    public final Application application;

    public vq1(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return application;
    }
}
