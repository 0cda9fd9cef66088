/*
 * Holds what the consent listeners share: the context, which is cast to Activity when a form is
 * shown, the startup callback they finish with, and consentInfo, which must be set before the
 * success listener runs.
 */
package com.app.Utils;

import android.content.Context;

import app.callbacks.SplashStartupCallback;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the consent request that runs before startup continues. */
public final class ConsentManager {

    public final Context context;
    public final SplashStartupCallback callback;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public ConsentInformation consentInfo;

    public ConsentManager(Context context, SplashStartupCallback callback) {
        this.context = context;
        this.callback = callback;
    }

}
