/*
 * Covers the home screen: its toolbar, the house ad that ends the banner chain, app sharing,
 * gallery and camera picks that scale and rotate the photo before the list opens, the settings and
 * privacy screens, the exit dialog modes and the rate prompt. Picked images are served by
 * PickProvider, whose static path is read by every query, and the camera shot is sized through
 * decoder hints on its URI. The rate tests write the prompt's preference file directly before each
 * launch and read the counters back afterwards, keeping the launched activity in a static field
 * for button checks.
 */
package com.app.PhotoFrames.Wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.StandInConsentInformation;

import holder.SelectionHolder;
import models.HouseAd;
import ratedialog.RateDialog;
import testing.Loop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TakeImageActivityTest {
    public static class PickProvider extends ContentProvider {
        /**
         * Set before a result is delivered; null models a provider that has no file path for the
         * image.
         */
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        public String getType(Uri u) { return "image/jpeg"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Robolectric keeps Pictures outside the external-storage root, and FileProvider caches each test's temp root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Ad settings every test relies on: no native unit, and a single enabled house ad whose
        // headline Frame sale is what the ad slots end up showing.
        AdConfig.sdkVersion = 35;
        AdConfig.showMaxAds = false;
        AdConfig.nativeAdUnitId = null;
        AdConfig.appLink = "https://example.test/app";
        HouseAd ad = new HouseAd();
        ad.headline = "Frame sale";
        AdConfig.houseAds = Collections.singletonList(ad);
        AdConfig.houseAdEnabled = true;
        // Cleared so that held() reads only the bitmap this test's pick produced.
        SelectionHolder.getInstance().bitmap = null;
    }

    private static TakeImageActivity home() {
        return Robolectric.buildActivity(TakeImageActivity.class).setup().get();
    }

    private static Bitmap held() {
        return (Bitmap) SelectionHolder.getInstance().bitmap;
    }

    private static void assertStarted(Activity a, Class<?> c) {
        // Consumes the next started intent, so each call checks the following launch.
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsToolbarAndSharesTheApp() {
        TakeImageActivity a = home();
        assertEquals("Photo Frames", a.getSupportActionBar().getTitle());
        // the stand-in banners never fill: the chain ends in the house ad
        FrameLayout slot = a.findViewById(R.id.fl_adplaceholder);
        // The house ad may arrive after setup, so the slot is polled until its headline view
        // exists.
        assertTrue(Loop.until(() -> slot.findViewById(R.id.ad_headline) != null));
        assertEquals("Frame sale", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Photo Frames", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text embeds the app name in quotes and appLink on its own line.
        assertEquals("Try this app:\n\"Photo Frames\"\nhttps://example.test/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void galleryPickIsRotatedScaledAndOpensList() throws Exception {
        TakeImageActivity a = home();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        a.galleryButton.performClick();
        // Removed storage blocks the pick; storage is mounted again for the rest of the test.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(3, pick.requestCode);
        // Home wraps the ACTION_PICK intent in an outer intent, so the pick sits in EXTRA_INTENT.
        Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, inner.getAction());
        assertEquals("image/*", inner.getType());
        File f = new File(a.getCacheDir(), "photo.jpg");
        // A plain JPEG is written with ImageIO, then an EXIF rotate-90 orientation is added so the
        // load must turn it.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", f);
        ExifInterface exif = new ExifInterface(f.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        PickProvider.path = f.getPath();
        Robolectric.setupContentProvider(PickProvider.class, "t2.pick");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://t2.pick/1")));
        // 200x100 scaled to the 320 px screen width (320x160), then turned 90 degrees
        assertEquals(160, held().getWidth());
        assertEquals(320, held().getHeight());
        assertStarted(a, ListActivity.class);
        // a provider with no file path for the image: a toast, and home stays
        shadowOf(a).clearNextStartedActivities();
        PickProvider.path = null;
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://t2.pick/1")));
        assertEquals("Failed to load!!", ShadowToast.getTextOfLatestToast());
        // The earlier list start was cleared, so this null belongs to the failed load alone.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void cameraAsksPermissionThenLoadsTheShot() throws Exception {
        ActivityController<TakeImageActivity> home = Robolectric.buildActivity(TakeImageActivity.class).setup();
        TakeImageActivity a = home.get();
        a.cameraButton.performClick();
        // The first click only asks for the camera permission; the request is recorded under code
        // 200.
        assertEquals(200, shadowOf(a).getNextStartedActivityForResult().requestCode);
        String[] cam = {Manifest.permission.CAMERA};
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
        a.onRequestPermissionsResult(200, cam, new int[]{-1});
        assertEquals("Camera permission is required to take photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.onRequestPermissionsResult(200, cam, new int[]{0});
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(102, shot.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The shot goes to a FileProvider URI under the app's provider authority.
        Uri uri = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.TopIdeaDesign.PhotoFrames.LoveFrames.provider", uri.getAuthority());
        // The decoder reports 200x100 for this URI.
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, 200, 100);
        // the home screen is recreated while the camera app is open
        a = home.recreate().get();
        // The recreated activity gets the result with null data, so the shot's URI has to outlive
        // the old instance. 200x100 scales to 320x160 with no rotation.
        a.onActivityResult(102, Activity.RESULT_OK, null);
        assertEquals(320, held().getWidth());
        assertEquals(160, held().getHeight());
        assertStarted(a, ListActivity.class);
    }

    @Test
    public void cameraStorageAndLoadFailuresToast() throws Exception {
        TakeImageActivity a = home();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With a file already at Pictures/.temp, the camera click only shows the storage toast.
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".temp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        a.cameraButton.performClick();
        assertEquals("Please Check Storage, Image Shot Can't Save!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // Once that file is removed, the capture intent starts.
        temp.delete();
        a.cameraButton.performClick();
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // a shot the decoder reads as empty: a toast, and home stays
        shadowOf(a).clearNextStartedActivities();
        ShadowBitmapFactory.provideWidthAndHeightHints(a.imageUri, 0, 0);
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals("Failed to load!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void settingsShowsPrivacyFormOrEeaStatusAndListOpensPrivacy() {
        TakeImageActivity a = home();
        a.settingButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Settings.class.getName(), i.getComponent().getClassName());
        Activity_Settings s = Robolectric.buildActivity(Activity_Settings.class, i).setup().get();
        // The settings screen's consent object is cast to a class the test can steer; its
        // requirement status picks the branch the privacy button takes.
        StandInConsentInformation info = (StandInConsentInformation) s.consentInformation;
        info.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        s.findViewById(R.id.btn_privacy_options).performClick();
        Loop.until(() -> true);
        // When the form is required, no EEA status text is written.
        assertEquals("", s.statusView.getText().toString());
        info.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        s.findViewById(R.id.btn_privacy_options).performClick();
        assertEquals("You're not in Geography EEA", s.statusView.getText().toString());
        // performClick returns true only when a listener is set, so both debugger buttons must be
        // wired.
        assertTrue(s.findViewById(R.id.btn_creative_debugger).performClick());
        assertTrue(s.findViewById(R.id.btn_mediation_debugger).performClick());
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the privacy screen must still open and build.
        shadowOf(cm).setActiveNetworkInfo(null);
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_priacy);
        i = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Privacy.class.getName(), i.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(Activity_Privacy.class, i).setup().get());
    }

    private static Dialog exitDialog(int mode, boolean showAd, boolean back) {
        // Mode and showExitAd are set before a fresh home is built; back or the exit menu item
        // then opens the dialog, which is returned as the latest one.
        AdConfig.exitDialogMode = mode;
        AdConfig.showExitAd = showAd;
        TakeImageActivity a = home();
        if (back) a.onBackPressed();
        else shadowOf(a).clickMenuItem(R.id.menu_exit);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogFollowsModeAndShowExitAd() {
        Dialog d = exitDialog(1, true, false);
        // Mode 1 with the ad on shows the house ad in the ad section.
        assertEquals("Frame sale", ((TextView) d.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ad_section).getVisibility());
        d.findViewById(R.id.button_no).performClick();
        assertFalse(d.isShowing());
        d = exitDialog(1, false, true);
        assertTrue(d.isShowing());
        // Turning showExitAd off hides the ad section.
        assertEquals(View.GONE, d.findViewById(R.id.ad_section).getVisibility());
        d = exitDialog(2, false, true);
        // Mode 2 without the ad has no headline view at all and a hidden ad section.
        assertNull(d.findViewById(R.id.ad_headline));
        assertEquals(View.GONE, d.findViewById(R.id.ad_section).getVisibility());
        // mode 2: the MAX native ad never fills, so the placeholder ends in the house ad
        FrameLayout slot = exitDialog(2, true, false).findViewById(R.id.fl_adplaceholder);
        assertTrue(Loop.until(() -> slot.getChildCount() > 0));
        assertEquals("Frame sale", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
    }

    private static SharedPreferences rates() {
        Context c = RuntimeEnvironment.getApplication();
        // The rate prompt keeps its state in the preference file named after the package plus
        // .appirater.
        return c.getSharedPreferences(c.getPackageName() + ".appirater", 0);
    }

    private static boolean prompted(Consumer<SharedPreferences.Editor> prefs) {
        // Each case starts from cleared preferences with version code 1, which the app keeps, as
        // the reset with 7 below shows. commit writes synchronously before the launch reads the
        // file.
        SharedPreferences.Editor e = rates().edit().clear().putInt("versioncode", 1);
        prefs.accept(e);
        e.commit();
        // Cleared so a dialog left by an earlier launch cannot count as a prompt.
        RateDialog.dialog = null;
        // Kept so rateDialogClick can read intents from the launched home.
        launched = home();
        return RateDialog.dialog != null && RateDialog.dialog.isShowing();
    }

    /**
     * Milliseconds in a day.
     */
    private static final long DAY = 86400000L;
    private static Activity launched;

    @Test
    public void ratePromptThresholds() {
        long now = System.currentTimeMillis();
        // Without a stored version the launch counts as the first: the count becomes 1, the start
        // date is set, and there is no prompt.
        assertFalse(prompted(e -> e.remove("versioncode")));
        assertEquals(1, rates().getLong("launch_count", 0));
        assertTrue(rates().getLong("date_firstlaunch", 0) > 0);
        // Three prior launches become four, which is too few even after nine days.
        assertFalse(prompted(e -> e.putLong("launch_count", 3).putLong("date_firstlaunch", now - 9 * DAY)));
        // Four prior launches become five, and three days plus a minute have passed, so the prompt
        // shows.
        assertTrue(prompted(e -> e.putLong("launch_count", 4).putLong("date_firstlaunch", now - 3 * DAY - 60000)));
        assertEquals(5, rates().getLong("launch_count", 0));
        // Five launches but only one day gives no prompt.
        assertFalse(prompted(e -> e.putLong("launch_count", 4).putLong("date_firstlaunch", now - DAY)));
        // Five recorded events bring the prompt even on the first day.
        assertTrue(prompted(e -> e.putLong("launch_count", 4).putLong("date_firstlaunch", now).putLong("event_count", 5)));
        // a new version code restarts the counters
        assertFalse(prompted(e -> e.putInt("versioncode", 7).putLong("launch_count", 9).putLong("date_firstlaunch", now - 9 * DAY)));
        assertEquals(1, rates().getLong("launch_count", 0));
        // A reminder pressed one day ago holds the prompt back; two days plus a minute releases
        // it.
        assertFalse(prompted(e -> e.putLong("launch_count", 9).putLong("date_firstlaunch", now - 9 * DAY).putLong("date_reminder_pressed", now - DAY)));
        assertTrue(prompted(e -> e.putLong("launch_count", 9).putLong("date_firstlaunch", now - 9 * DAY).putLong("date_reminder_pressed", now - 2 * DAY - 60000)));
        // Either dontshow or rateclicked blocks the prompt, whatever the counts.
        assertFalse(prompted(e -> e.putLong("launch_count", 9).putLong("date_firstlaunch", now - 9 * DAY).putBoolean("dontshow", true)));
        assertFalse(prompted(e -> e.putLong("launch_count", 9).putLong("date_firstlaunch", now - 9 * DAY).putBoolean("rateclicked", true)));
    }

    private static Activity rateDialogClick(int button) {
        // A start date of 1 ms after the epoch and nine launches pass the thresholds.
        assertTrue(prompted(e -> e.putLong("launch_count", 9).putLong("date_firstlaunch", 1)));
        Dialog d = RateDialog.dialog;
        d.findViewById(button).performClick();
        // Every button closes the dialog.
        assertFalse(d.isShowing());
        return launched;
    }

    @Test
    public void rateDialogButtonsStoreTheChoice() {
        Intent market = shadowOf(rateDialogClick(R.id.rate)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Rate opens the market page for the app's package and records rateclicked.
        assertEquals("market://details?id=com.TopIdeaDesign.PhotoFrames.LoveFrames", market.getDataString());
        assertTrue(rates().getBoolean("rateclicked", false));
        rateDialogClick(R.id.rateLater);
        // Later stores the reminder time but not dontshow; cancel sets dontshow.
        assertTrue(rates().getLong("date_reminder_pressed", 0) > 0);
        assertFalse(rates().getBoolean("dontshow", false));
        rateDialogClick(R.id.cancel);
        assertTrue(rates().getBoolean("dontshow", false));
    }
}
