/*
 * Launch splash that, on first run only, asks the launcher for a home-screen shortcut and then
 * clears the first-run flag. It then sets a font on a TitanicTextView and starts its animation,
 * either at once or through the view's setup callback if setup is not yet done. After 9.7 seconds
 * it posts a DispatchRunnable in mode 0.
 */
package com.app.PhotoFrames.Wallpaper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.j_2;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.applovin.impl.vt;
import com.google.android.gms.internal.measurement.n3;

import base.BaseActivity;
import app.callbacks.DispatchRunnable;

public class FlashScreenActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.flashscreen);
        // A missing 'firstrun' key reads as true, so a fresh install sends the shortcut request;
        // the commit below writes false, so later launches skip it.
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true)) {
            Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // 'duplicate' set to false asks the launcher not to add a second icon when one already
            // exists.
            addIntent.putExtra("duplicate", false);
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_launcher));
            // Tapping the shortcut opens this same activity.
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(), getClass()));
            sendBroadcast(addIntent);
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
        }
        TitanicTextView titanicTextView = (TitanicTextView) findViewById(R.id.my_text_view);
        titanicTextView.setTypeface(Typeface.createFromAsset(getAssets(), "Satisfy-Regular.ttf"));
        n3 animator = new n3((vt) null);
        j_2 startAnimation = new j_2(3, animator, titanicTextView);
        if (!titanicTextView.setupDone) {
            // Start only once the view has finished its setup
            titanicTextView.setAnimationSetupCallback(new n3(2, animator, startAnimation));
        } else {
            // Setup is already done, so the animation starts right away.
            startAnimation.run();
        }
        // A 9700 ms delay; the runnable gets this activity and mode 0 and runs on the thread that
        // created the Handler, here the one running onCreate.
        new Handler().postDelayed(new DispatchRunnable(this, 0), 9700);
    }
}
