/*
 * Shows a frame image fetched from a category folder on the image host, lets the user pan,
 * pinch-zoom and twist mainImage, and saves, shares or sets the frameLayout picture as wallpaper.
 * onCreate reads the chosen position and name arrays from the launching intent, configures the
 * shared image loader once and starts loading the frame into photoView. Touch events update matrix
 * from savedMatrix, and onTouch applies the result to mainImage. File actions go through
 * runPendingAction, which may ask for storage permission first; the answer arrives in
 * onRequestPermissionsResult under code 102 before handleAction runs. A gallery pick returns
 * through onActivityResult under code 3 and replaces mainImage's bitmap.
 */
package com.app.PhotoFrames.Wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.j_2;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.ext.SatelliteMenu;
import android.view.ext.SatelliteMenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.q0_2;
import com.safedk.android.utils.Logger;

import app.callbacks.FrameLoadCallback;
import app.callbacks.FrameSelectListener;

import display.DefaultExecutor;

import holder.SelectionHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

import cache.FileDiskCache;

import loader.DisplayOptions;
import loader.DisplayTask;
import loader.ImageDecoder;
import loader.ImageFetcher;
import loader.ImageLoaderEngine;
import loader.ImageLoadingInfo;
import loader.ImageSize;
import loader.LoaderConfig;
import loader.LoaderConfigBuilder;

import loading.LoadSource;
import loading.ScaleType;

import naming.NameGenerator;

import sizes.SizeLimits;

import tasks.ExecutorFactory;

import wrapper.ImageViewWrapper;

import base.BaseActivity;

/**
 * Acts as its own touch listener; onTouch always transforms mainImage, whichever view delivered
 * the event.
 */
public class MultiTouch extends BaseActivity implements View.OnTouchListener{

    /**
     * Gesture states: DEFAULT_MODE ignores moves, DRAG_MODE pans with one finger, and ZOOM_MODE
     * scales and rotates with two.
     */
    public static final int DEFAULT_MODE = 0;
    private static final int DRAG_MODE = 1;
    private static final int ZOOM_MODE = 2;
    /**
     * Transform applied to mainImage after every touch event; drag moves and zoom moves over 10 px
     * rebuild it from savedMatrix instead of adding to the last move.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken at ACTION_DOWN and when a two-finger touch starts more than 10 px
     * apart; moves are measured against it.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Where the first finger went down; drag offsets are measured from here.
     */
    public final PointF startPoint = new PointF();
    /**
     * Centre between the two fingers when a zoom starts; scaling pivots on it.
     */
    public final PointF midPoint = new PointF();
    public int touchMode = DEFAULT_MODE;
    /**
     * Finger spacing when the second finger went down, used as the divisor of the zoom scale;
     * ZOOM_MODE is only entered when it exceeds 10, so it is never near zero when divided.
     */
    public float initialDistance = 1f;
    /**
     * Positions of the two fingers in the order x0, x1, y0, y1 from the last ACTION_POINTER_DOWN;
     * null outside a two-finger touch, and rotation only runs while it is non-null.
     */
    public float[] touchCoords = null;
    /**
     * Angle in degrees of the line between the fingers when the second went down; rotation is the
     * change from this.
     */
    public float initialAngle = 0f;
    /**
     * Process-wide holder from SelectionHolder.getInstance(); a gallery pick stores its bitmap
     * here.
     */
    public SelectionHolder selection;
    public ImageView mainImage, photoView;
    public DisplayOptions displayOptions;
    public String[] imageUrls,categoryNames;
    public int position;
    public AdManager helper;
    public ProgressBar loadingBar;
    /**
     * Action string read by runPendingAction and again by onRequestPermissionsResult after a
     * permission prompt; handleAction acts only on "save", "setwall" and "share".
     */
    public String pendingAction;
    /**
     * View whose drawing cache is written out by save, set-wallpaper and share.
     */
    public FrameLayout frameLayout;
    /**
     * Angle from -180 to 180 degrees, via atan2, of the line from pointer 1 to pointer 0; e.g.
     * pointer 0 straight right of pointer 1 gives 0, and straight below gives 90 because screen y
     * grows downward.
     */
    public static float angleBetween(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    /**
     * Straight-line spacing of pointers 0 and 1; e.g. fingers at (100,100) and (400,500) are
     * sqrt(300*300 + 400*400) = 500 px apart.
     */
    public static float distanceBetween(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Runs one file action on the frameLayout picture: save and setwall both go through saveImage,
     * while share writes its own JPEG at quality 100 and opens a chooser. A null action throws
     * NullPointerException from the string switch, and unknown strings do nothing.
     */
    public final void handleAction(String action) {
        switch (action) {
            case "save":
                saveImage(Boolean.FALSE);
                break;

            case "setwall":
                saveImage(Boolean.TRUE);
                break;

            case "share":
                String str_path = null;
                // Enabling the cache makes getDrawingCache render the whole layout into one
                // bitmap.
                frameLayout.setDrawingCacheEnabled(true);
                Bitmap bmp = frameLayout.getDrawingCache();
                // Images go in a GalleryImages folder under the public Pictures directory, created
                // along with any missing parents.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/GalleryImages/");
                if (!file.exists()) file.mkdirs();
                // Names start at a random number from 0 to 9999 and go up past any file already
                // under that name, so no earlier image is overwritten.
                int n = new Random().nextInt(10000);
                String fname = n + ".jpg";
                File mFile = new File(file, fname);
                while (mFile.exists()) mFile = new File(file, ++n + ".jpg");
                str_path = mFile.getAbsolutePath();
                System.err.print("Path of saved image." + str_path);
                // try-with-resources closes the stream whether the write succeeds or fails.
                try (FileOutputStream fos = new FileOutputStream(mFile)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    frameLayout.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    // A write failure shows a toast and no share is started. The drawing cache is
                    // then left enabled.
                    helper.showToast("Failed to save!!");
                    break;
                }

                Intent intents = new Intent(Intent.ACTION_SEND);
                // Marks the chooser's activity to be cleared from this task when the task is
                // reset.
                intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intents.setType("image/*");
                // The shared stream is a file URI to the JPEG just written.
                intents.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mFile));
                // The chooser lets the user pick the receiving app; it is started through
                // startActivitySafely.
                startActivitySafely(this, Intent.createChooser(intents, "Share Image"));

                break;
        }

    }

    /**
     * Gates handleAction on storage permission. From Android 11 (API 30) on, the action runs
     * directly without asking for WRITE_EXTERNAL_STORAGE. Below that, a granted permission runs it
     * at once; on API 23 to 29 a missing one is requested under code 102 and the action resumes in
     * onRequestPermissionsResult; below API 23 it runs directly, since permissions are then
     * granted at install time.
     */
    public final void runPendingAction() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handleAction(pendingAction);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // The request returns at once, so pendingAction must still hold the action
                    // when the answer comes back.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);

                } else {
                    handleAction(pendingAction);
                }

            } else {
                handleAction(pendingAction);
            }
        }
    }


    //saving image to phone
    public final void saveImage(Boolean isWallpaper) {

        String str_path;
        frameLayout.setDrawingCacheEnabled(true);
        Bitmap bmp = frameLayout.getDrawingCache();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/GalleryImages/");
        if (!file.exists()) file.mkdirs();
        int n = new Random().nextInt(10000);
        String fname = n + ".jpg";
        File mFile = new File(file, fname);
        while (mFile.exists()) mFile = new File(file, ++n + ".jpg");
        str_path = mFile.getAbsolutePath();
        System.err.print("Path of saved image." + str_path);
        try (FileOutputStream fos = new FileOutputStream(mFile)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            // The scan broadcast lets gallery apps see the new file; it is sent before the
            // wallpaper step, so the file is indexed even if that step fails.
            Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mFile));
            sendBroadcast(media);
            if (isWallpaper) {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The wallpaper is the capture scaled to half the screen in each direction; e.g. a
                // 1080 x 2340 display gives 540 x 1170, whatever the capture's own size or aspect.
                int imageHeight = displayMetrics.heightPixels / 2;
                int imageWidth = displayMetrics.widthPixels / 2;
                WallpaperManager wm = WallpaperManager.getInstance(this);
                try {
                    wm.setWallpaperOffsetSteps(1, 1);
                    wm.setBitmap(Bitmap.createScaledBitmap(bmp, imageWidth, imageHeight, true));
                    helper.showToast("Set Wallpaper Successful!");
                } catch (IOException e) {
                    e.printStackTrace();
                    helper.showToast("Set Wallpaper Failed!");
                }
            } else {
                helper.showToast("Save image successful!");
            }
            // Turns the cache off so the next capture renders fresh; an exception skips this and
            // goes to the catch below.
            frameLayout.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            helper.showToast("Failed to save!!");
        }


    }

    @Override
    public final void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), GridViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivitySafely(this, intent);
        this.overridePendingTransition(R.anim.rightin, R.anim.rightout);
        finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    Bitmap decodedBitmap = null;
                    Uri selectedImage = imageReturnedIntent.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // managedQuery ties the cursor's lifetime to this activity; only its first row
                    // is read.
                    Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String selectedImagePath = cursor.getString(columnIndex);
                    // A provider that gives no file path for the image has nothing to decode here.
                    if (selectedImagePath == null) {
                        helper.showToast("Failed to load!!");
                        break;
                    }
                    File imageFile = new File(selectedImagePath);
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // A bounds-only decode reads the image size without loading pixels; -1 in
                    // either dimension means the file could not be decoded, and a null bitmap is
                    // passed on.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageFile.getPath(), bounds);
                    if ((bounds.outWidth == -1) || (bounds.outHeight == -1)) {
                        decodedBitmap = null;
                    } else {
                        int originalSize = (bounds.outHeight > bounds.outWidth) ? bounds.outHeight
                                : bounds.outWidth;
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inSampleSize = originalSize / 64;
                        decodedBitmap = BitmapFactory.decodeFile(imageFile.getPath());
                    }
                    Bitmap backBitmap = helper.rotateAndScaleBitmap(selectedImage, selectedImagePath, decodedBitmap);
                    // The result is kept on the shared SelectionHolder as well as shown.
                    selection.selectedBitmap = backBitmap;
                    mainImage.setImageBitmap(backBitmap);
                    overridePendingTransition(R.anim.in, R.anim.out);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        helper = new AdManager(MultiTouch.this, new FrameSelectListener(MultiTouch.this));
        selection = SelectionHolder.getInstance();
        // Defaults for the frame: the launcher icon for an empty URL or a failed load, the view
        // cleared before loading, disk caching on, exact scaling, EXIF orientation honoured, and
        // RGB_565 decoding, which takes 2 bytes per pixel and has no alpha.
        DisplayOptions defaultOptions = new DisplayOptions();
        defaultOptions.imageResForEmptyUri = R.mipmap.ic_launcher;
        defaultOptions.imageResOnFail = R.mipmap.ic_launcher;
        defaultOptions.resetViewBeforeLoading = true;
        defaultOptions.cacheOnDisk = true;
        defaultOptions.scaleType = ScaleType.EXACTLY;
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        defaultOptions.decodingOptions.inPreferredConfig = bitmapConfig;
        defaultOptions.considerExifParams = true;
        defaultOptions.displayer = new DefaultExecutor();
        displayOptions = new DisplayOptions(defaultOptions);
        Intent intent = getIntent();
        // POSITION_ID indexes both IMAGE_ARRAY and IMAGE_CATNAME and defaults to 0; both arrays
        // must be present and long enough, or building the URL below fails.
        position = intent.getIntExtra("POSITION_ID", 0);
        imageUrls = intent.getStringArrayExtra("IMAGE_ARRAY");
        categoryNames = intent.getStringArrayExtra("IMAGE_CATNAME");
        intent.getStringArrayExtra("ITEMID");
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        // The spinner is shown before the frame load starts.
        loadingBar.setVisibility(View.VISIBLE);
        mainImage = (ImageView) findViewById(R.id.imageView);
        photoView = (ImageView) findViewById(R.id.imageView2);
        SatelliteMenu menu = (SatelliteMenu) findViewById(R.id.menu);
        // Menu items get ids 1 to 5 with share, gallery, frame, wallpaper and save icons; clicks
        // go to a FrameSelectListener.
        List<SatelliteMenuItem> items = new ArrayList<>();
        items.add(new SatelliteMenuItem(1, R.drawable.share));
        items.add(new SatelliteMenuItem(2,R.drawable.gallery));
        items.add(new SatelliteMenuItem(3, R.drawable.frame));
        items.add(new SatelliteMenuItem(4,R.drawable.wall));
        items.add(new SatelliteMenuItem(5,R.drawable.save_download));
        menu.addItems(items);
        menu.setOnItemClickedListener(new FrameSelectListener(MultiTouch.this));

        // Builds the loader configuration with its defaults and initialises the shared loader once
        ImageFetcher fetcher = ImageFetcher.getInstance();
        Context applicationContext = getApplicationContext();
        LoaderConfigBuilder builder = new LoaderConfigBuilder(applicationContext);
        // A missing executor gets a new one from ExecutorFactory.create(3, 4, 1); an executor
        // already present is marked as custom instead.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = ExecutorFactory.create(3, 4, 1);
        } else {
            builder.customExecutor = true;
        }
        if (builder.cachedTaskExecutor == null) {
            builder.cachedTaskExecutor = ExecutorFactory.create(3, 4, 1);
        } else {
            builder.customCachedExecutor = true;
        }
        FileDiskCache diskCache = builder.diskCache;
        Context builderContext = builder.context;
        // Without a disk cache, one is made in the app cache directory, named by a
        // NameGenerator(28) unless a generator is already set.
        if (diskCache == null) {
            if (builder.nameGenerator == null) {
                builder.nameGenerator = new NameGenerator(28);
            }
            NameGenerator nameGenerator = builder.nameGenerator;
            File cacheDir = f_2.getCacheDirectory(builderContext, true);
            builder.diskCache = new FileDiskCache(cacheDir, nameGenerator);
        }
        if (builder.memoryCache == null) {
            // The memory cache gets an eighth of the heap limit; e.g. a 256 MB maxMemory gives
            // 33554432 bytes, or 32 MB.
            int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
            builder.memoryCache = new q0_2(memoryCacheSize);
        }
        if (builder.downloader == null) {
            builder.downloader = new q0_2(builderContext);
        }
        if (builder.decoder == null) {
            builder.decoder = new ImageDecoder(false, 5);
        }
        if (builder.defaultOptions == null) {
            DisplayOptions emptyOptions = new DisplayOptions();
            builder.defaultOptions = new DisplayOptions(emptyOptions);
        }
        LoaderConfig loaderConfig = new LoaderConfig(builder);
        // Locking the singleton makes the configuration set-once. The first onCreate installs an
        // engine built from this config. Every later one, such as reopening this screen, logs a
        // warning, keeps the first engine and drops the config built above.
        synchronized (fetcher) {
            if (fetcher.configuration == null) {
                fetcher.engine = new ImageLoaderEngine(loaderConfig);
                fetcher.configuration = loaderConfig;
            } else {
                com.bumptech.glide.e.log(Log.WARN, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        // Frame URL: host, wallpaper folder, category name with spaces encoded as %20, a slash,
        // then the file name; e.g. category "Love Frames" and file 7.png end in
        // Love%20Frames/7.png.
        String url = AdConfig.IMG_HOST + AdConfig.wall_images_folder + categoryNames[position].replace(" ", "%20") + "/" + imageUrls[position];

        // Displays the frame image in photoView, from the memory cache when possible
        ImageFetcher displayFetcher = ImageFetcher.getInstance();
        ImageView targetView = photoView;
        DisplayOptions options = displayOptions;
        FrameLoadCallback callback = new FrameLoadCallback(MultiTouch.this);
        ImageViewWrapper imageAware = new ImageViewWrapper(targetView);
        LoaderConfig configuration = displayFetcher.configuration;
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        if (options == null) {
            options = configuration.defaultOptions;
        }
        // An empty URL skips loading: the view's cache-key entry is dropped, the view is hidden
        // and given the empty-URL image, with a resource id taking priority over a drawable, and
        // the callback fires at once.
        if (TextUtils.isEmpty(url)) {
            displayFetcher.engine.cacheKeysForImageAwares.remove(Integer.valueOf(imageAware.getId()));
            imageAware.getView().setVisibility(View.GONE);
            Drawable emptyDrawable = options.imageForEmptyUri;
            if (emptyDrawable != null || options.imageResForEmptyUri != 0) {
                Resources resources = displayFetcher.configuration.resources;
                int emptyRes = options.imageResForEmptyUri;
                imageAware.setDrawable(emptyRes != 0 ? resources.getDrawable(emptyRes) : emptyDrawable);
            } else {
                imageAware.setDrawable(null);
            }
            callback.onLoaded(imageAware.getView());
        } else {
            // The target size starts as the screen size, and each side is replaced by the view's
            // own size when one is found.
            DisplayMetrics displayMetrics = displayFetcher.configuration.resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            ImageSize maxSize = SizeLimits.maxSize;
            Reference viewRef = imageAware.viewRef;
            ImageView view = (ImageView) viewRef.get();
            int width;
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Width is tried in order: the laid-out width when checkActualSize is set and the
                // width is not WRAP_CONTENT, then the layout-param width, then the view's
                // mMaxWidth. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so they fall
                // through; e.g. a view laid out 720 px wide targets 720.
                if (imageAware.checkActualSize && layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = view.getWidth();
                } else {
                    width = 0;
                }
                if (width <= 0 && layoutParams != null) {
                    width = layoutParams.width;
                }
                if (width <= 0) {
                    width = ImageViewWrapper.getFieldValue(view, "mMaxWidth");
                }
            } else {
                // With no view behind the reference, the screen width is kept.
                width = 0;
            }
            if (width > 0) {
                widthPixels = width;
            }
            ImageView heightView = (ImageView) viewRef.get();
            int height;
            // Height follows the same order as width, with mMaxHeight as the last choice.
            if (heightView != null) {
                ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
                if (imageAware.checkActualSize && layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = heightView.getHeight();
                } else {
                    height = 0;
                }
                if (height <= 0 && layoutParams != null) {
                    height = layoutParams.height;
                }
                if (height <= 0) {
                    height = ImageViewWrapper.getFieldValue(heightView, "mMaxHeight");
                }
            } else {
                height = 0;
            }
            if (height > 0) {
                heightPixels = height;
            }
            ImageSize targetSize = new ImageSize(widthPixels, heightPixels, 3, 0);
            // The cache key is the URL plus the target size, so the same image at another size is
            // cached separately; e.g. a 720 x 1280 target gives url_720x1280.
            String cacheKey = new StringBuilder(url).append("_").append(widthPixels).append("x").append(heightPixels).toString();
            // Records which key this view now expects, under the wrapper's id.
            displayFetcher.engine.cacheKeysForImageAwares.put(imageAware.getId(), cacheKey);
            // photoView is hidden here; the cache-hit path and the empty-URL path both call
            // callback.onLoaded afterwards.
            imageAware.getView().setVisibility(View.GONE);
            Bitmap bitmap = displayFetcher.configuration.memoryCache.get(cacheKey);
            // A cached bitmap that has not been recycled is displayed at once on this thread,
            // tagged as coming from memory.
            if (bitmap != null && !bitmap.isRecycled()) {
                options.displayer.display(bitmap, imageAware, LoadSource.MEMORY_CACHE);
                callback.onLoaded(imageAware.getView());
            } else {
                // On a miss, the loading placeholder is shown if one is set; otherwise the view is
                // cleared when resetViewBeforeLoading is on.
                Drawable loadingDrawable = options.imageOnLoading;
                Handler handler = null;
                if (loadingDrawable != null || options.imageResOnLoading != 0) {
                    Resources resources = displayFetcher.configuration.resources;
                    int loadingRes = options.imageResOnLoading;
                    imageAware.setDrawable(loadingRes != 0 ? resources.getDrawable(loadingRes) : loadingDrawable);
                } else if (options.resetViewBeforeLoading) {
                    imageAware.setDrawable(null);
                }
                // One lock per URL is kept in the engine, reused for every later load of that URL
                // and handed to the task.
                ReentrantLock lock = displayFetcher.engine.uriLocks.get(url);
                if (lock == null) {
                    lock = new ReentrantLock();
                    displayFetcher.engine.uriLocks.put(url, lock);
                }
                ImageLoadingInfo loadingInfo = new ImageLoadingInfo(url, imageAware, targetSize, cacheKey, options, callback, lock);
                // Asynchronous loads need a handler to post results back: the options' handler if
                // set, else a new one on the main looper; with no handler set, a call from any
                // other thread throws.
                if (!options.syncLoading) {
                    handler = options.handler;
                    if (handler == null) {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("ImageLoader.displayImage(...) must be invoked from the main thread or from Looper thread");
                        }
                        handler = new Handler();
                    }
                }
                DisplayTask task = new DisplayTask(displayFetcher.engine, loadingInfo, handler);
                // Synchronous options run the task here and now; otherwise it goes to the engine's
                // task distributor.
                if (options.syncLoading) {
                    task.run();
                } else {
                    displayFetcher.engine.taskDistributor.execute(new j_2(19, displayFetcher.engine, task));
                }
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 102) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                handleAction(pendingAction);
            } else {
                helper.showToast(getResources().getString(R.string.no_permission));
            }
        }

    }

    /**
     * Updates matrix for each event and applies it to mainImage. One finger pans; two fingers more
     * than 10 px apart scale about their starting midpoint and rotate about the view's centre.
     * Returning true keeps the rest of the gesture coming to this listener.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView image_view = mainImage;
        int action = motionEvent.getAction();

        // Masking drops the pointer index bits, so events from a second finger match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (action & MotionEvent.ACTION_MASK) {
                       case MotionEvent.ACTION_DOWN:
                // Each gesture starts from the current transform, so panning continues from where
                // the last gesture left off.
                this.savedMatrix.set(this.matrix);
                this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                this.touchMode = DRAG_MODE;
                this.touchCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                this.initialDistance = distanceBetween(motionEvent);

                // Fingers 10 px or closer do not start a zoom, and the gesture keeps the mode it
                // had.
                if (this.initialDistance > 10f) {
                    this.savedMatrix.set(this.matrix);
                    this.midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2,
                            (motionEvent.getY(0) + motionEvent.getY(1)) / 2);

                    this.touchMode = ZOOM_MODE;
                }

                // Finger positions and the starting angle are recorded even without a zoom;
                // rotation uses them only in ZOOM_MODE.
                this.touchCoords = new float[4];
                this.touchCoords[0] = motionEvent.getX(0);
                this.touchCoords[1] = motionEvent.getX(1);
                this.touchCoords[2] = motionEvent.getY(0);
                this.touchCoords[3] = motionEvent.getY(1);
                this.initialAngle = angleBetween(motionEvent);

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the gesture; moves by the remaining finger do
                // nothing until a new ACTION_DOWN.
                this.touchMode = DEFAULT_MODE;
                this.touchCoords = null;
                break;

            case MotionEvent.ACTION_UP:
                this.touchMode = DEFAULT_MODE;
                this.touchCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.touchMode == DRAG_MODE) {
                   // The translation is the whole offset from startPoint, applied to the snapshot;
                   // e.g. a finger moved from (200,300) to (260,280) shifts the image by (60,-20).
                   this.matrix.set(this.savedMatrix);
                    this.matrix.postTranslate(motionEvent.getX() - this.startPoint.x,
                            motionEvent.getY() - this.startPoint.y);

                } else if (this.touchMode == ZOOM_MODE) {
                    float currentDistance = distanceBetween(motionEvent);

                    if (currentDistance > 10f) {
                        this.matrix.set(this.savedMatrix);

                        // The scale is current spacing over starting spacing; e.g. fingers 200 px
                        // apart spreading to 300 px give 1.5 about midPoint.
                        float scale = currentDistance / this.initialDistance;
                        this.matrix.postScale(scale, scale,
                                this.midPoint.x, this.midPoint.y);
                    }

                    // The rotation is the change in finger angle since the second finger went
                    // down; e.g. 30 degrees at the start and 45 now rotate by 15, pivoting on the
                    // centre of mainImage rather than on midPoint.
                    if (this.touchCoords != null && motionEvent.getPointerCount() == 2) {
                        float currentAngle = angleBetween(motionEvent);
                        float angle = currentAngle - this.initialAngle;

                        float[] matrixValues = new float[9];
                        this.matrix.getValues(matrixValues);

                        float centerX = image_view.getWidth() / 2;
                        float centerY = image_view.getHeight() / 2;
                        this.matrix.postRotate(angle, image_view.getMeasuredWidth() / 2, image_view.getMeasuredHeight() / 2);
                    }
                }

                break;
        }

        // Runs for every event, so down and up events re-apply the matrix unchanged.
        image_view.setImageMatrix(this.matrix);

        return true;
    }

    /**
     * Starts the intent from the given context after logging a fixed message; a null intent is
     * ignored without error.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
