/*
 * Covers the category grid: it reads the chosen title and category id from the shared selection,
 * fills a grid of frames from the server, opens the editor on a tap and returns to the list on
 * back. A second case checks that a failed fetch leaves no adapter and that parsing stops at the
 * first frame missing a key.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdManagerTest;
import com.bumptech.glide.Glide;

import org.junit.After;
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
public class GridViewActivityTest {
    @Before
    public void setUp() {
        AdManagerTest.config();
    }

    @After
    public void tearDown() {
        // Resets the Glide singleton so thumbnail requests from one test cannot reach the next.
        Glide.tearDown();
    }

    /**
     * Builds the activity only after the selection holder has a title and an id, since the grid
     * shows that title and fetches that category.
     */
    static GridViewActivity grid(String cid) {
        SelectionHolder.getInstance().title = "Love Hearts";
        SelectionHolder.getInstance().categoryId = cid;
        return Robolectric.buildActivity(GridViewActivity.class).setup().get();
    }

    // Frames of one category as 3:4 thumbnails; a tap opens the editor with the frame arrays.
    @Test
    public void tapOnFrameOpensEditor() {
        GridViewActivity grid = grid("1");
        assertEquals("Love Hearts", grid.getSupportActionBar().getTitle());
        assertTrue(Loop.until(() -> grid.gridView.getChildCount() == 2));
        ImageView thumb = grid.gridView.getChildAt(1).findViewById(R.id.item);
        // Cells keep a 3:4 shape: a column width of 150 px gives a height of 150 * 4 / 3 = 200,
        // and integer division drops any fraction.
        assertEquals(grid.columnWidth * 4 / 3, thumb.getLayoutParams().height);
        assertTrue(AdManagerTest.glideLoaded(thumb));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(grid.gridView).performItemClick(1);
        assertTrue(Loop.until(() -> shadowOf(grid).peekNextStartedActivity() != null));
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(MultiTouch.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("POSITION_ID", -1));
        assertArrayEquals(new String[]{"frame1.png", "frame2.png"}, editor.getStringArrayExtra("IMAGE_ARRAY"));
        // Category name and id are repeated once per frame, so all three arrays line up by
        // position.
        assertArrayEquals(new String[]{"Love Hearts", "Love Hearts"}, editor.getStringArrayExtra("IMAGE_CATNAME"));
        assertArrayEquals(new String[]{"1", "1"}, editor.getStringArrayExtra("ITEMID"));
        grid.onBackPressed();
        assertEquals(ListActivity.class.getName() + " top", ListActivityTest.started(grid));
        assertTrue(grid.isFinishing());
    }

    // A failed fetch leaves the grid empty; a frame missing a key ends parsing but keeps the frames before it.
    @Test
    public void failedFetchAndMissingKey() {
        GridViewActivity grid = grid("99");
        assertTrue(Loop.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(grid.gridView.getAdapter());
        // The second frame lacks cid, so parsing stops there: a.png is kept and c.png is dropped
        // even though it is complete.
        new JsonLoadTask(grid).onPostExecute("{\"HDwallpaper\":[{\"cat_name\":\"A\",\"images\":\"a.png\",\"cid\":\"1\"},"
                + "{\"cat_name\":\"A\",\"images\":\"b.png\"},{\"cat_name\":\"A\",\"images\":\"c.png\",\"cid\":\"1\"}]}");
        assertEquals(1, grid.gridView.getAdapter().getCount());
        assertArrayEquals(new String[]{"a.png"}, grid.imageNameArray);
    }
}
