/*
 * Drives the splash screen through its first launch with the frame clock paused. It checks the
 * install-shortcut broadcast, the stored first-run flag, the text animation and the timed hand-off
 * to the home screen, then runs a second launch that must add no shortcut.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenActivityTest {
    static long shortcuts() {
        // Counts every install-shortcut broadcast the application has sent so far in this test, so
        // a second launch that sends none leaves the count at 1.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
    }

    @Test // first run only: shortcut + firstrun=false; animation starts; after 9.7 s home opens and the screen finishes
    public void firstRunShortcutAnimationAndTimedHome() {
        // With the choreographer paused, frame callbacks wait for the main looper clock, so the
        // idleFor steps below decide when the animation and the delayed start run.
        ShadowChoreographer.setPaused(true);
        FlashScreenActivity a = Robolectric.buildActivity(FlashScreenActivity.class).setup().get();
        assertEquals(1, shortcuts());
        Intent sc = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(a.getString(R.string.app_name), sc.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertFalse(a.getSharedPreferences("PREFERENCE", 0).getBoolean("firstrun", true));
        TitanicTextView t = a.findViewById(R.id.my_text_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(t.setupDone && t.sinking);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8900));
        // At 100 + 8900 = 9000 ms the home screen has not started yet; 700 ms more, 9700 ms in
        // all, must bring it and finish the splash.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(TakeImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A second launch reads firstrun as false and sends no further shortcut broadcast.
        Robolectric.buildActivity(FlashScreenActivity.class).setup();
        assertEquals(1, shortcuts());
    }
}
