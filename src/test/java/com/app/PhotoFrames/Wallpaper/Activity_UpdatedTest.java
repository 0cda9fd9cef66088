/*
 * Checks that Activity_Updated's button opens AdConfig.primaryUrl as an ACTION_VIEW intent, and
 * that Back finishes the activity and moves its task to the back. A second test makes only
 * fallbackUrl resolvable and expects the button to open that instead.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_UpdatedTest {
    @Test // the button opens primaryUrl; Back finishes and moves the task back
    public void buttonOpensPrimaryUrlAndBackFinishes() {
        AdConfig.primaryUrl = "https://content-one.example";
        Activity_Updated a = Robolectric.buildActivity(Activity_Updated.class).setup().get();
        a.findViewById(R.id.button_updated).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse(AdConfig.primaryUrl), i.getData());
        a.onBackPressed();
        assertTrue(a.isFinishing() && shadowOf(a).isTaskMovedToBack());
    }

    @Test // nothing handles primaryUrl -> fallbackUrl is opened
    public void buttonFallsBackWhenPrimaryHasNoHandler() {
        AdConfig.primaryUrl = "https://content-two.example";
        AdConfig.fallbackUrl = "https://content-one.example/store/";
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that nothing resolves fails, which leaves
        // primaryUrl without a handler.
        shadowOf(app).checkActivities(true);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "browser";
        ri.activityInfo.name = "Browser";
        // Registers a resolver for the fallback URL only, so only the fallback intent can start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.fallbackUrl)), ri);
        Activity_Updated a = Robolectric.buildActivity(Activity_Updated.class).setup().get();
        a.findViewById(R.id.button_updated).performClick();
        // The data URI of the started intent shows that the fallback, not the primary, was opened.
        assertEquals(Uri.parse(AdConfig.fallbackUrl), shadowOf(a).getNextStartedActivity().getData());
    }
}
