/*
 * Exercises the frame editor: the frame is fetched over the network, cached in memory and on disk,
 * drawn over the held photo and sampled to the screen size, while the photo beneath follows one-
 * and two-finger gestures. The satellite menu items, picked by 1-based position, share, re-pick
 * the photo, return to the grid, set a wallpaper and save. setUp routes every connection through a
 * recording proxy selector and resets the image fetcher singleton so each test builds a fresh
 * fetcher configuration; tearDown restores the JVM's selector.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.ext.SatelliteMenu;
import android.widget.ImageView;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import holder.SelectionHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import loader.ImageFetcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testing.Loop;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchTest {
    /**
     * Raw paths of image requests, filled in request order by the proxy selector.
     */
    final List<String> fetched = new ArrayList<>();
    /**
     * The JVM's selector as it was before setUp, restored after each test.
     */
    final ProxySelector system = ProxySelector.getDefault();
    /**
     * The photo placed in the selection holder; the editor must show this exact instance under the
     * frame.
     */
    final Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        // Records every image the loader fetches over the network.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                // The JVM asks the default selector before each URL connection, so recording here
                // captures the request. The raw path keeps escapes such as %20, and NO_PROXY lets
                // the connection go direct.
                if (uri.getRawPath() != null && uri.getRawPath().startsWith("/images/")) fetched.add(uri.getRawPath());
                return List.of(Proxy.NO_PROXY);
            }
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {}
        });
        AdConfig.IMG_HOST = "https://content-one.example";
        AdConfig.wall_images_folder = "/images/";
        SelectionHolder.getInstance().bitmap = photo;
        // Clearing both makes the fetcher build a new configuration and engine, so no memory cache
        // survives from an earlier test.
        ImageFetcher.getInstance().configuration = null;
        ImageFetcher.getInstance().engine = null;
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(system);
    }

    /**
     * POSITION_ID 1 selects the second entry of each array, so x.png is never the frame loaded.
     */
    static MultiTouch start(String cat, String file) {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MultiTouch.class)
                .putExtra("POSITION_ID", 1)
                .putExtra("IMAGE_ARRAY", new String[]{"x.png", file})
                .putExtra("IMAGE_CATNAME", new String[]{"x", cat})
                .putExtra("ITEMID", new String[]{"1", "2"});
        return Robolectric.buildActivity(MultiTouch.class, in).setup().get();
    }

    /**
     * The loading bar goes to GONE only once the frame is shown; after a failed load it stays
     * visible.
     */
    static boolean loaded(MultiTouch a) {
        return a.loadingBar.getVisibility() == View.GONE;
    }

    static Bitmap shown(ImageView v) {
        // Throws ClassCastException if the view holds anything but a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void framesLoadOverPhotoFromNetworkThenMemoryThenDisk() {
        MultiTouch a = start("Love Hearts", "frame1.png");
        assertTrue(Loop.until(() -> loaded(a)));
        assertEquals(List.of("/images/Love%20Hearts/frame1.png"), fetched);
        assertEquals(View.VISIBLE, a.photoView.getVisibility());
        assertEquals(300, shown(a.photoView).getWidth());
        assertSame(photo, shown(a.mainImage));
        // Second start: the same bitmap from memory; with memory cleared, from disk.
        MultiTouch b = start("Love Hearts", "frame1.png");
        // There is no wait here: a memory hit shows the frame during setup, and it is the very
        // same bitmap.
        assertTrue(loaded(b));
        assertSame(shown(a.photoView), shown(b.photoView));
        ImageFetcher.getInstance().configuration.memoryCache.cache.evictAll();
        MultiTouch c = start("Love Hearts", "frame1.png");
        assertTrue(Loop.until(() -> loaded(c)));
        // The count is still one fetch: the third start reads the disk cache and decodes a new
        // bitmap.
        assertEquals(1, fetched.size());
        assertNotSame(shown(a.photoView), shown(c.photoView));
    }

    @Test
    public void missingFrameGives404AndTheIoErrorToast() {
        MultiTouch a = start("Love Hearts", "missing.png");
        assertTrue(Loop.until(() -> "Input/Output error".equals(ShadowToast.getTextOfLatestToast())));
        // After the 404 the bar stays up and the frame view keeps the launcher icon.
        assertEquals(View.VISIBLE, a.loadingBar.getVisibility());
        assertEquals(R.mipmap.ic_launcher, shadowOf(a.photoView.getDrawable()).getCreatedFromResId());
        assertEquals(List.of("/images/Love%20Hearts/missing.png"), fetched);
    }

    @Test
    @Config(qualifiers = "w150dp-h150dp")
    public void frameIsSampledAndScaledToTheScreen() {
        MultiTouch a = start("Rose Garden", "frame1.png");
        assertTrue(Loop.until(() -> loaded(a)));
        // 300x400 sampled by 2 to 150x200, then scaled to fit 150x150.
        assertEquals(113, shown(a.photoView).getWidth());
        // The width is 150 * 150 / 200 = 112.5, which rounds to 113, while the height fills the
        // 150 px screen.
        assertEquals(150, shown(a.photoView).getHeight());
    }

    /**
     * Builds one event with a pointer per x,y pair, with ids 0 to n-1, at time 0 and precision 1;
     * an odd trailing coordinate is ignored.
     */
    static MotionEvent ev(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Touches go to the frame view, but the result is read from the photo view's image matrix,
     * since gestures on the frame move the photo beneath it.
     */
    static float[] touch(MultiTouch a, int action, float... xy) {
        a.photoView.dispatchTouchEvent(ev(action, xy));
        float[] v = new float[9];
        a.mainImage.getImageMatrix().getValues(v);
        return v;
    }

    @Test
    public void dragZoomAndRotateMoveThePhoto() {
        MultiTouch a = start("Love Hearts", "frame1.png");
        assertTrue(Loop.until(() -> loaded(a)));
        touch(a, MotionEvent.ACTION_DOWN, 10, 10);
        float[] m = touch(a, MotionEvent.ACTION_MOVE, 40, 50);
        // Dragging from 10,10 to 40,50 translates the photo by 30,40.
        assertEquals(30, m[Matrix.MTRANS_X], 0.01);
        assertEquals(40, m[Matrix.MTRANS_Y], 0.01);
        // A second finger 5 px away keeps the drag; 100 px away zooms, then turning rotates.
        touch(a, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 45, 50);
        m = touch(a, MotionEvent.ACTION_MOVE, 50, 50, 55, 50);
        // Moving both fingers 10 px right only extends the drag: 30 + 10 = 40, and the scale is
        // unchanged.
        assertEquals(40, m[Matrix.MTRANS_X], 0.01);
        assertEquals(1, m[Matrix.MSCALE_X], 0.01);
        touch(a, MotionEvent.ACTION_UP, 50, 50);
        touch(a, MotionEvent.ACTION_DOWN, 200, 100);
        // The high bits of the action carry the index of the pointer that went down, here 1; the
        // fingers start 100 px apart.
        touch(a, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 100, 100, 100);
        m = touch(a, MotionEvent.ACTION_MOVE, 250, 100, 50, 100);
        // The fingers spread to 200 px apart along the same line: scale 200 / 100 = 2, and there
        // is no turn.
        assertEquals(2, m[Matrix.MSCALE_X], 0.01);
        assertEquals(0, m[Matrix.MSKEW_Y], 0.01);
        m = touch(a, MotionEvent.ACTION_MOVE, 150, 150, 150, 50);
        // The finger vector turns from (-100, 0) to (0, -100): the same 100 px length and a 90
        // degree turn, so cos 0 on the diagonal and sin 1 in MSKEW_Y.
        assertEquals(0, m[Matrix.MSCALE_X], 0.01);
        assertEquals(1, m[Matrix.MSKEW_Y], 0.01);
        // Lifting pointer index 1 leaves one finger, and the following move must not change the
        // matrix.
        touch(a, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 150, 150, 50);
        float[] after = touch(a, MotionEvent.ACTION_MOVE, 0, 0);
        assertArrayEquals(m, after, 0.001f);
    }

    static void pick(MultiTouch a, int id) {
        SatelliteMenu menu = a.findViewById(R.id.menu);
        // Menu items are numbered from 1, so id - 1 indexes the list; performClick is true only
        // when a listener took the click.
        ImageView label = menu.menuItems.get(id - 1).label;
        assertTrue(label.performClick());
        // Views animate only when drawn: run the click animation's first frame by hand.
        label.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
    }

    static MultiTouch loadedEditor() {
        MultiTouch a = start("Rose Garden", "frame1.png");
        assertTrue(Loop.until(() -> loaded(a)));
        return a;
    }

    static boolean jpeg(File f) throws IOException {
        byte[] b = Files.readAllBytes(f.toPath());
        // The file needs at least three bytes, starting with FF D8, the JPEG start-of-image
        // marker.
        return b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
    }

    @Test
    public void menuSharesAndSavesTheComposedImage() throws IOException {
        MultiTouch a = loadedEditor();
        pick(a, 1);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared stream is a file path that must hold JPEG data.
        assertTrue(jpeg(new File(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath())));
        pick(a, 5);
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        // Saves land in Pictures/GalleryImages under a name of digits only, and the scan broadcast
        // names that file.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryImages"),
                saved.getParentFile());
        assertTrue(saved.getName().matches("\\d+\\.jpg") && jpeg(saved));
        assertEquals("Save image successful!", ShadowToast.getTextOfLatestToast());
        // Saving asks for no runtime permission.
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void menuSetsAHalfScreenWallpaper() {
        MultiTouch a = loadedEditor();
        pick(a, 4);
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        Bitmap wall = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper is half the display in each direction, so a 320 px width gives 160, with
        // integer division.
        assertEquals(dm.widthPixels / 2, wall.getWidth());
        assertEquals(dm.heightPixels / 2, wall.getHeight());
        assertEquals("Set Wallpaper Successful!", ShadowToast.getTextOfLatestToast());
    }

    public static class Picked extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            // Every query returns one row pointing at p.png in the cache, whatever the URI.
            c.addRow(new Object[]{getContext().getCacheDir() + "/p.png"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void menuGalleryRepicksThePhoto() throws IOException {
        MultiTouch a = loadedEditor();
        Robolectric.setupContentProvider(Picked.class, "picked");
        try (FileOutputStream out = new FileOutputStream(new File(a.getCacheDir(), "p.png"))) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(a, 2);
        ShadowActivity.IntentForResult pickIntent = shadowOf(a).getNextStartedActivityForResult();
        // Unlike the home screen, the editor starts ACTION_PICK directly, without an outer intent,
        // under request code 3.
        assertEquals(3, pickIntent.requestCode);
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        assertEquals("image/*", pickIntent.intent.getType());
        shadowOf(a).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        Bitmap shown = shown(a.mainImage);
        assertSame(SelectionHolder.getInstance().selectedBitmap, shown);
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        // The 400x200 pick is scaled to the display width and keeps its 2:1 ratio, so a 320 px
        // width gives 320x160.
        assertEquals(shown.getWidth() / 2, shown.getHeight());
    }

    @Test
    public void menuFrameAndBackReturnToTheGrid() {
        // With no item ad, the frame action goes straight to its delayed start.
        AdConfig.itemAdSetting = false;
        MultiTouch a = start("Rose Garden", "frame1.png");
        pick(a, 3);
        // The grid starts 500 ms after the click: nothing has started at 499 ms, and the start
        // comes at 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent grid = shadowOf(a).getNextStartedActivity();
        assertEquals(GridViewActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, grid.getFlags());
        assertTrue(a.isFinishing());
        // There is no wait for loading here: back must reach the same grid component from a fresh
        // editor.
        MultiTouch b = start("Rose Garden", "frame1.png");
        b.onBackPressed();
        assertEquals(grid.getComponent(), shadowOf(b).getNextStartedActivity().getComponent());
        assertTrue(b.isFinishing());
    }
}
