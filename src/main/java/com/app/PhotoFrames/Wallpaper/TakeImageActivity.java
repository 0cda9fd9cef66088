/*
 * Runs the home screen that gets a photo from the camera or the gallery, decodes it into a Bitmap,
 * stores it in the SelectionHolder and then opens ListActivity. The buttons lead to onClick, which
 * either starts the camera after a permission check (request 200, then openCamera with request
 * 102) or opens a gallery picker (request 3). onActivityResult turns each result into a Bitmap,
 * through AdManager.rotateAndScaleBitmap or through its own sampled decode. The camera's output
 * Uri is kept in imageUri between openCamera and the result, so it is saved and restored across
 * recreation. onCreate also runs a rating prompt driven by launch counts in SharedPreferences and
 * shows a banner, while share, setting, the exit menu and back go through the same AdManager.
 */
package com.app.PhotoFrames.Wallpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.app.Utils.ContextAdapter;

import app.callbacks.TakeImageMenuListener;

import holder.SelectionHolder;

import ratedialog.RateDialog;

import java.io.File;

@SuppressLint("ApplySharedPref")
public class TakeImageActivity extends AppCompatActivity implements View.OnClickListener {
    public Button galleryButton, cameraButton, shareButton, settingButton;
    /**
     * Where the camera app writes its shot: set by openCamera, read by the request 102 result and
     * carried through onSaveInstanceState.
     */
    public Uri imageUri;
    /**
     * Shows toasts, banners and the exit dialog, and rotates and scales decoded photos; created in
     * onCreate before any click can reach it.
     */
    public AdManager helper;
    /**
     * Receives the decoded photo before ListActivity starts; the same instance is also placed on
     * MyApplication.
     */
    public SelectionHolder imageHolder;

    /**
     * Creates an empty JPEG file for the camera to fill, wraps it in a Uri and starts the capture
     * with request 102. If the file cannot be made, it shows a toast and never starts the camera.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file;

        try {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // A hidden ".temp" folder under the public Pictures directory keeps these capture
            // files apart from the user's photos.
            File tempDir = new File(path.getAbsolutePath() + "/.temp/");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            // createTempFile puts a generated part between "picture" and ".jpg", so each capture
            // gets its own file.
            file = File.createTempFile("picture", ".jpg", tempDir);

        } catch (Exception e) {
            Log.e("YourTag", "Error: " + e.getMessage());
            e.printStackTrace();
            helper.showToast("Please Check Storage, Image Shot Can't Save!");
            return;

        }


        if (AdConfig.sdkVersion < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.TopIdeaDesign.PhotoFrames.LoveFrames.provider", file);
        }
        // EXTRA_OUTPUT makes the camera write the full image to imageUri instead of returning a
        // small thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 102);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int scale;
        int length;
        super.onActivityResult(requestCode, resultCode, data);
        // Every result but RESULT_OK returns here for all request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3:
                Uri selectedImageUri = data.getData();
                // The MediaStore column holding the file system path of the picked image.
                Cursor cursor = managedQuery(selectedImageUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                // getColumnIndexOrThrow throws if the provider has no DATA column, and that throw
                // is not caught here.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read; a picked single image gives one row.
                cursor.moveToFirst();
                String selectedImagePath = cursor.getString(column_index);
                // A provider that gives no file path for the image has nothing to decode here.
                if (selectedImagePath == null) {
                    helper.showToast("Failed to load!!");
                    return;
                }
                File f = new File(selectedImagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels;
                // both are -1 when the file cannot be decoded.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getPath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                Bitmap bmpPic = null;
                // When the bounds are -1, bmpPic stays null and that null is what goes on to
                // rotateAndScaleBitmap.
                if (!(width == -1 || height == -1)) {
                    if (height > width) {
                        length = height;
                    } else {
                        length = width;
                    }
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = length / 64;
                    bmpPic = BitmapFactory.decodeFile(f.getPath());
                }
                // The helper gets both the Uri and the file path along with the bitmap; its result
                // goes into the holder before ListActivity starts.
                Bitmap finalBitmap = helper.rotateAndScaleBitmap(selectedImageUri, selectedImagePath, bmpPic);
                this.imageHolder.bitmap = finalBitmap;
                startActivity(new Intent(this, ListActivity.class));
                // Only this gallery path sets the custom in/out animation; the camera paths use
                // the default transition.
                overridePendingTransition(R.anim.in, R.anim.out);
                return;
            case 100:
                if (resultCode == RESULT_OK) {
                    // This case reads a fixed image.jpg at the root of external storage rather
                    // than imageUri.
                    File file = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg");
                    String imagePath = file.getAbsolutePath();
                    BitmapFactory.Options newOp = new BitmapFactory.Options();
                    newOp.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, newOp);
                    int imageHeight = newOp.outHeight;
                    int imageWidth = newOp.outWidth;
                    // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, halving
                    // memory at the cost of alpha.
                    newOp.inPreferredConfig = Bitmap.Config.RGB_565;
                    // Sampling targets about 700 px of height, then 1000 px of width. For
                    // 3000x4000 (w x h): round(4000/700) = 6, and 3000/6 = 500, so the scale stays
                    // 6. For 4000x600: the scale starts at 1, 4000/1 > 1000, so it becomes
                    // round(4.0) = 4. The scale is at least 1 on every path.
                    if (imageHeight > 700) {
                        scale = Math.round(((float) imageHeight) / 700.0f);
                    } else {
                        scale = 1;
                    }
                    if (imageWidth / scale > 1000) {
                        scale = Math.round(((float) imageWidth) / 1000.0f);
                    }
                    newOp.inSampleSize = scale;
                    // inJustDecodeBounds must be cleared, or the second decode would again return
                    // only the size and no bitmap.
                    newOp.inJustDecodeBounds = false;
                    this.imageHolder.bitmap = BitmapFactory.decodeFile(imagePath, newOp);
                    // The file is removed once decoded, so the next capture to that path starts
                    // from nothing.
                    file.delete();
                    startActivity(new Intent(this, ListActivity.class));
                    return;
                } else if (resultCode == RESULT_CANCELED) {
                    helper.showToast("User cancelled image capture!");
                    return;
                } else {
                    helper.showToast("Sorry! Failed to capture image");
                    return;
                }
            case 102:
                if (resultCode == RESULT_OK) {
                    // Tells content observers of imageUri that the camera has written new data
                    // there.
                    getContentResolver().notifyChange(imageUri, null);
                    ContentResolver cr = getContentResolver();
                    try {
                        // getBitmap decodes the whole captured image; any exception it or the
                        // helper throws ends in the toast below, and the screen stays open.
                        finalBitmap = helper.rotateAndScaleBitmap(imageUri, imageUri.getPath(), MediaStore.Images.Media.getBitmap(cr, imageUri));
                        this.imageHolder.bitmap = finalBitmap;
                    } catch (Exception e) {
                        helper.showToast("Failed to load!!");
                        return;
                    }
                    startActivity(new Intent(this, ListActivity.class));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Intent intent;
        // Each case ends in return, so only one button's action runs per click.
        switch (view.getId()) {
            case R.id.button_camera:
                boolean foundAllPermissions = true;
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                // The request code that onRequestPermissionsResult checks.
                int requestCode = 200;
                int length = permissions.length;
                int i = 0;
                // Walks the permission list and stops at the first one not granted; with CAMERA as
                // the only entry, the loop runs once.
                while (true) {
                    if (i < length) {
                        // A permission not granted sends a permission request instead of opening
                        // the camera.
                        if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            foundAllPermissions = false;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                if (foundAllPermissions) {
                    openCamera();
                    // launch camera method
                    return;
                } else {
                    // The answer arrives in onRequestPermissionsResult with code 200, which opens
                    // the camera if it was granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
                    return;
                }
            case R.id.button_gallery:
                // When external storage is not mounted, the gallery button does nothing and shows
                // no message.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction(Intent.ACTION_PICK);
                    // Request code 3 routes the picked image to the gallery case of
                    // onActivityResult.
                    startActivityForResult(Intent.createChooser(pickIntent, "Select Picture:"), 3);
                    return;
                }
                return;
            case R.id.button_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // This flag clears the share target from the task when the task is reset, so
                // returning to the app lands here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The text is the share_app string, a newline, the app name in quotes, a newline,
                // then AdConfig.appLink.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_app) + "\n\"" + getResources().getString(R.string.app_name) + "\"\n" + AdConfig.appLink);
                startActivity(Intent.createChooser(intent, "Share link!"));
                return;
            case R.id.button_setting:
                helper.handleMenuAction("setting");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera's output uri outlives a recreation of this screen while the camera is open.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        setContentView(R.layout.layout_home);
        // helper must exist before any click or toast, so it is built first, right after the
        // content view.
        helper = new AdManager(this, new TakeImageMenuListener(this));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.app_name);
        this.imageHolder = SelectionHolder.getInstance();
        ((MyApplication) getApplication()).selection = this.imageHolder;
        new ContextAdapter(this, new TakeImageMenuListener(this));
        // add build in pref for rating
        final boolean testMode = getResources().getBoolean(R.bool.appirator_test_mode);
        // Rating state lives in its own preferences file, named after the package with
        // ".appirater" appended.
        final SharedPreferences prefs = getSharedPreferences(getPackageName() +
                ".appirater", MODE_PRIVATE);
        Log.i("AppiRater DONT_SHOW", String.valueOf(prefs.getBoolean("dontshow", false)));
        Log.i("AppiRater RATE_CLICKED", String.valueOf(prefs.getBoolean("rateclicked", false)));

        // && binds tighter than ||, so test mode always shows the dialog; otherwise it shows only
        // while neither "dontshow" nor "rateclicked" is set.
        if (testMode || !prefs.getBoolean("dontshow", false) && !prefs.getBoolean("rateclicked", false)) {
            final SharedPreferences.Editor editor = prefs.edit();
            Log.i("AppiRater MARKET_URL", "" + Uri.parse(String.format(getString(R.string.appirator_market_url), getPackageName())));
            Log.i("AppiRater APP_NAME", getString(R.string.app_name));
            if (testMode) {
                RateDialog.show(this, editor);
            } else {
                long launch_count = prefs.getLong("launch_count", 0);
                Log.i("AppiRater COUNT", String.valueOf(launch_count));
                long event_count = prefs.getLong("event_count", 0);
                long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
                long date_reminder_pressed = prefs.getLong("date_reminder_pressed", 0);
                // If the package lookup fails, the exception is ignored and the stored counters
                // carry on unchanged.
                try {
                    int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    Log.i("AppiRater VERSIONCODE", String.valueOf(versionCode));
                    if (prefs.getInt("versioncode", 0) != versionCode) {
                        // a new app version restarts the counters
                        editor.putInt("versioncode", versionCode);
                        editor.putLong("event_count", 0);
                        event_count = 0;
                        launch_count = 0;
                    }
                } catch (Exception e) {
                }
                // The stored count includes this launch; after a version change it is written as
                // 1.
                editor.putLong("launch_count", launch_count + 1);
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }
                // With a launch threshold of 5, the fifth launch (launch_count 4 read from prefs)
                // is the first one to pass.
                if (launch_count + 1 >= getResources().getInteger(R.integer.appirator_launches_until_prompt)) {
                    Log.i("AppiRater LAUNCH", String.valueOf(getResources().getInteger(R.integer.appirator_launches_until_prompt)));
                    // Days turn into milliseconds as days x 86,400,000; the long cast keeps 25
                    // days or more from overflowing int. Either enough days since first launch or
                    // enough counted events is enough to pass.
                    if (System.currentTimeMillis() >= date_firstLaunch + (((long) getResources().getInteger(R.integer.appirator_days_until_prompt)) * 24 * 60 * 60 * 1000L) || event_count >= ((long) getResources().getInteger(R.integer.appirator_events_until_prompt))) {
                        // With no reminder pressed the dialog shows at once; otherwise it waits
                        // the reminder period, e.g. 2 days = 172,800,000 ms after the press.
                        if (date_reminder_pressed == 0) {
                            RateDialog.show(this, editor);
                        } else if (System.currentTimeMillis() >= date_reminder_pressed + (((long) getResources().getInteger(R.integer.appirator_days_before_reminding)) * 24 * 60 * 60 * 1000L)) {
                            RateDialog.show(this, editor);
                        }
                    }
                }
                // commit writes synchronously, which is why the class suppresses ApplySharedPref.
                editor.commit();
            }
        }


        LinearLayout adContainerView = findViewById(R.id.adView);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        helper.showBanner(adContainerView, frameLayout);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FrameImages");
        this.galleryButton = (Button) findViewById(R.id.button_gallery);
        this.cameraButton = (Button) findViewById(R.id.button_camera);
        this.shareButton = (Button) findViewById(R.id.button_share);
        this.settingButton = (Button) findViewById(R.id.button_setting);
        // All four buttons share this activity as their listener; onClick tells them apart by view
        // id.
        this.galleryButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.settingButton.setOnClickListener(this);


    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a camera result arriving after the activity was recreated would find
        // imageUri null in the request 102 case.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_exit, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the exit item is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId() != R.id.menu_exit) {
            return super.onOptionsItemSelected(item);
        }
        helper.showExitDialog();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                boolean allow = false;
                // Only the first result is read because only CAMERA is requested; an empty array,
                // as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    allow = true;
                }
                if (allow) {
                    openCamera();
                    return;
                } else {
                    helper.showToast("Camera permission is required to take photos");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never finishes the activity directly; the exit dialog
        // decides instead.
        helper.showExitDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
