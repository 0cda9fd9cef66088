/*
 * Checks that the application's lifecycle callbacks keep the static isForeground flag in step with
 * an activity: it is set on create and resume and cleared on pause.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test // lifecycle callbacks: created/resumed set isForeground, paused clears it
    public void lifecycleKeepsIsForeground() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Cleared first, so the check after create proves the callback set it and not an earlier
        // test.
        MyApplication.isForeground = false;
        ActivityController<Activity_Updated> c = Robolectric.buildActivity(Activity_Updated.class).create();
        assertTrue(MyApplication.isForeground);
        c.start().resume().pause();
        assertFalse(MyApplication.isForeground);
        c.resume();
        assertTrue(MyApplication.isForeground);
    }
}
