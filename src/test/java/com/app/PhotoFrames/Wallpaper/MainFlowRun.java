/*
 * Walks the app from the splash screen through home, a gallery pick, the category list, the frame
 * grid and the editor to a saved image, writing a numbered PNG of each screen. The next helper
 * waits for each screen's start, checks its class and builds it from that same intent, so extras
 * carry over. lay and shot force a 480x800 layout and draw it with native graphics into files. A
 * media provider registered here and a mounted storage state let the gallery pick resolve to a
 * generated photo.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.*;
import android.net.Uri;
import android.view.View;
import android.view.ext.SatelliteMenu;
import android.widget.GridView;
import android.widget.ImageView;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import menu.MenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import testing.Loop;

/** Start run: the app from its launcher through the main flow, a PNG of each screen in target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MainFlowRun {
    /**
     * Screenshot counter; each shot increments it first, so files are numbered from 1 in the order
     * they are taken.
     */
    int n;

    static View lay(Activity a) {
        View d = a.getWindow().getDecorView();
        // 480 by 800 px matches the w480dp-h800dp mdpi qualifiers, where one dp is one pixel.
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 800);
        return d;
    }

    void shot(Activity a) throws Exception {
        View d = lay(a);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        // The name joins the counter and the activity's simple name, so the first shot becomes
        // 1-Activity_Splash.png.
        File f = new File("target/screens/" + ++n + "-" + a.getClass().getSimpleName() + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("screen: " + a.getClass().getSimpleName() + " -> " + f);
    }

    <T extends Activity> T next(Activity from, Class<T> c) {
        assertTrue("no screen after " + from, Loop.until(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // Building from the received intent keeps its extras, such as the frame arrays passed to
        // the editor.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void mainFlow() throws Exception {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        shot(splash);
        TakeImageActivity home = next(splash, TakeImageActivity.class);
        shot(home);
        File photo = new File(home.getCacheDir(), "photo.png");
        Bitmap p = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        p.eraseColor(Color.rgb(90, 160, 220));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(250, 210, 60));
        new Canvas(p).drawCircle(300, 380, 180, paint);
        try (FileOutputStream o = new FileOutputStream(photo)) { p.compress(Bitmap.CompressFormat.PNG, 100, o); }
        // Every query to the media authority returns one row whose _data column is the generated
        // photo's path, so the picked content URI resolves to that file.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] pr, String s, String[] a, String o) {
                MatrixCursor m = new MatrixCursor(new String[]{"_data"});
                m.addRow(new Object[]{photo.getPath()});
                return m;
            }
            public String getType(Uri u) { return "image/png"; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // The gallery button starts a pick only while storage reads as mounted.
        ShadowEnvironment.setExternalStorageState("mounted");
        home.findViewById(R.id.button_gallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ListActivity list = next(home, ListActivity.class);
        // The failure message shows the list's request URL if the list never loads.
        assertTrue(AdConfig.primaryUrl + AdConfig.apiPath, Loop.until(() -> list.listView.getAdapter() != null));
        shot(list);
        shadowOf(list.listView).performItemClick(0);
        GridViewActivity grid = next(list, GridViewActivity.class);
        assertTrue(Loop.until(() -> grid.gridView.getAdapter() != null));
        lay(grid); // the cells exist once laid out; Glide then replaces each 48 px placeholder
        GridView g = grid.gridView;
        // The wait's result is not asserted: the grid is captured even if the last cell still
        // shows its placeholder.
        Loop.until(() -> ((ImageView) g.getChildAt(g.getChildCount() - 1).findViewById(R.id.item)).getDrawable().getIntrinsicWidth() > 48);
        shot(grid);
        shadowOf(grid.gridView).performItemClick(0);
        MultiTouch editor = next(grid, MultiTouch.class);
        assertTrue(Loop.until(() -> editor.loadingBar.getVisibility() == View.GONE));
        shot(editor);
        SatelliteMenu menu = editor.findViewById(R.id.menu);
        // The fifth satellite item saves the composed image.
        MenuItem save = menu.menuItems.get(4);
        save.label.performClick();
        assertTrue(Loop.until(() -> "Save image successful!".equals(ShadowToast.getTextOfLatestToast())));
        List<Intent> sent = shadowOf(editor.getApplication()).getBroadcastIntents();
        // The last broadcast is the media scan of the saved file, and its data is that file's URI.
        System.out.println("saved: " + sent.get(sent.size() - 1).getData());
    }
}
