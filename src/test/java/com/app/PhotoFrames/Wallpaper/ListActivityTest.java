/*
 * Covers the category list: rows come from the server, a tap stores the chosen title and id in the
 * application's selection and leads to the grid, the menu opens privacy and settings, and back
 * returns home. The shared started helper is also used by the grid test to read the next launched
 * screen and its flags.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManagerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.JsonLoadTask;
import holder.SelectionHolder;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    @Before
    public void setUp() {
        AdManagerTest.config();
    }

    /**
     * Consumes the next started intent and names its class, adding " top" only when the flags are
     * exactly FLAG_ACTIVITY_CLEAR_TOP; any extra flag drops the suffix, and a missing intent
     * throws.
     */
    static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + (i.getFlags() == Intent.FLAG_ACTIVITY_CLEAR_TOP ? " top" : "");
    }

    // Categories from the server; a tap stores title and id, then the ad flow opens the grid.
    @Test
    public void tapOnCategoryOpensGrid() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertTrue(Loop.until(() -> list.listView.getChildCount() == 2));
        // The loading dialog must be gone once the rows are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView row = list.listView.getChildAt(1).findViewById(R.id.txt_allphotos_categty);
        assertEquals("Rose Garden", row.getText().toString());
        shadowOf(list.listView).performItemClick(1);
        SelectionHolder holder = ((MyApplication) list.getApplication()).selection;
        assertEquals("Rose Garden", holder.title);
        assertEquals("2", holder.categoryId);
        assertTrue(Loop.until(() -> shadowOf(list).peekNextStartedActivity() != null));
        assertEquals(GridViewActivity.class.getName(), started(list));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuOpensPrivacyAndSettingsAndBackGoesHome() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Each menu click is read back at once, because started consumes intents in launch order.
        shadowOf(list).clickMenuItem(R.id.menu_priacy);
        assertEquals(Activity_Privacy.class.getName(), started(list));
        shadowOf(list).clickMenuItem(R.id.menu_setting);
        assertEquals(Activity_Settings.class.getName(), started(list));
        list.onBackPressed();
        // Back goes home with only CLEAR_TOP set and finishes the list.
        assertEquals(TakeImageActivity.class.getName() + " top", started(list));
        assertTrue(list.isFinishing());
    }

    // A failed fetch leaves the list empty; a row missing a key ends parsing but keeps the rows before it.
    @Test
    public void failedFetchAndMissingKey() {
        // Points the list fetch at a path the server does not serve, so the request fails and no
        // adapter is set.
        AdConfig.apiPath = "/missing";
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertTrue(Loop.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(list.listView.getAdapter());
        // Row B has no cid, so parsing ends there: only A survives, and C is lost although it is
        // complete.
        new JsonLoadTask(list).onPostExecute("{\"HDwallpaper\":[{\"category_name\":\"A\",\"cid\":\"1\",\"category_image\":\"f\"},"
                + "{\"category_name\":\"B\",\"category_image\":\"f\"},{\"category_name\":\"C\",\"cid\":\"3\",\"category_image\":\"f\"}]}");
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("1", ((model.ListCategory) list.categories.get(0)).cid);
    }
}
