/*
 * Installs multidex support, runs a startup hook before the base onCreate, and registers itself
 * for activity lifecycle callbacks to keep a foreground flag. isForeground turns true when any
 * activity is created or resumed and false when one pauses, so it is briefly false while one
 * activity hands over to another.
 */
package com.app.PhotoFrames.Wallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import holder.SelectionHolder;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean isForeground;
    public SelectionHolder selection;

    public static void runOnCreate(MyApplication application) {
        application.superOnCreate();
        application.registerActivityLifecycleCallbacks(application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so classes held in secondary dex files can be loaded from
        // then on.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/app/PhotoFrames/Wallpaper/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // runOnCreate calls the base onCreate first and then registers the lifecycle callbacks.
        runOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        isForeground = true;
    }
    @Override
    public final void onActivityDestroyed(Activity activity) { }
    @Override
    public final void onActivityPaused(Activity activity) {
        isForeground = false;
    }
    @Override
    public final void onActivityResumed(Activity activity) {
        isForeground = true;
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public final void onActivityStarted(Activity activity) { }
    @Override
    public final void onActivityStopped(Activity activity) { }
}
