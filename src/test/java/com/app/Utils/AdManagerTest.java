package com.app.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.ListActivity;
import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import ads.AdCallback;
import holder.SelectionHolder;
import models.HouseAd;
import testing.Loop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    // The config document's values the screens read (stubs/content-server/config.json).
    public static void config() {
        ((MyApplication) RuntimeEnvironment.getApplication()).selection = SelectionHolder.getInstance();
        AdConfig.primaryUrl = AdConfig.IMG_HOST = "https://content-one.example";
        AdConfig.apiPath = "/api/frames";
        AdConfig.apiQuery = "?app=frames";
        AdConfig.wall_images_folder = "/images/";
        AdConfig.bannerAdId = AdConfig.bannerAdUnitId = AdConfig.nativeAdUnitId = "unit";
        AdConfig.adMode = 0;
        AdConfig.maxKey = null;
        AdConfig.showMaxAds = AdConfig.maxFirst = false;
        AdConfig.admobInterstitialEnabled = AdConfig.catsAdSetting = AdConfig.itemAdSetting = true;
        AdConfig.maxInterval = AdConfig.admobInterval = 1;
        AdConfig.interstitialAd = null;
        AdConfig.maxInterstitialAd = null;
        AdConfig.houseAdEnabled = true;
        AdConfig.houseAdBaseUrl = "https://content-one.example/houseads/";
        HouseAd ad = new HouseAd();
        ad.headline = "Rose Frames";
        ad.body = "Put your photo in a rose frame.";
        ad.advertiser = "Frames House";
        ad.imageUrl = "ad1.png";
        ad.link = "https://content-one.example/store/rose-frames";
        AdConfig.houseAds = new ArrayList<>(List.of(ad));
    }

    // Glide has replaced the placeholder with the image, cropped to the view's size.
    public static boolean glideLoaded(ImageView v) {
        return Loop.until(() -> v.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == v.getLayoutParams().width);
    }

    List<String> finished = new ArrayList<>();
    int starts;
    Activity activity;
    AdManager ads;

    @Before
    public void setUp() {
        config();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdManager(activity, new AdCallback() {
            public void onStart() { starts++; }
            public void onAdFinished(int id, String from) { finished.add(id + from); }
        });
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    // AdMob and MAX banners fail, so the list's slot shows a config house ad that opens its link.
    @Test
    public void listBannerFallsBackToHouseAd() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        FrameLayout slot = list.findViewById(R.id.fl_adplaceholder);
        assertTrue(Loop.until(() -> slot.findViewById(R.id.ad_headline) != null));
        assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
        assertEquals("Rose Frames", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Put your photo in a rose frame.", ((TextView) slot.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Frames House", ((TextView) slot.findViewById(R.id.ad_advertiser)).getText().toString());
        assertTrue(glideLoaded(slot.findViewById(R.id.ad_media)));
        slot.findViewById(R.id.ad_section).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://content-one.example/store/rose-frames", open.getDataString());
    }

    FrameLayout banner(LinearLayout container) {
        FrameLayout slot = new FrameLayout(activity);
        ads.showBanner(container, slot);
        return slot;
    }

    // AdMob banner, native (adMode 1) or MAX first; house ad off hides the slot, no house ads hide the ad section.
    @Test
    public void bannerFallbackOrder() {
        LinearLayout admob = new LinearLayout(activity), nativeAd = new LinearLayout(activity), max = new LinearLayout(activity);
        banner(admob);
        AdConfig.adMode = 1;
        banner(nativeAd);
        AdConfig.showMaxAds = true;
        banner(max);
        assertTrue(max.getChildAt(0) instanceof MaxAdView);
        assertTrue(Loop.until(() -> nativeAd.getChildCount() == 1));
        assertTrue(admob.getChildAt(0) instanceof AdView && admob.getChildAt(1) instanceof MaxAdView);
        assertTrue(nativeAd.getChildAt(0) instanceof MaxAdView);
        AdConfig.houseAdEnabled = false;
        LinearLayout offBanner = new LinearLayout(activity);
        FrameLayout off = banner(offBanner);
        assertTrue(Loop.until(() -> offBanner.getVisibility() == View.GONE));
        assertEquals(View.GONE, off.getVisibility());
        AdConfig.houseAdEnabled = true;
        AdConfig.houseAds.clear();
        FrameLayout empty = banner(new LinearLayout(activity));
        assertTrue(Loop.until(() -> empty.getChildCount() == 1));
        assertEquals(View.GONE, empty.findViewById(R.id.ad_section).getVisibility());
    }

    // The exit dialog's house ad: shown at once (mode 1) or after the MAX native ad fails (mode 2).
    @Test
    public void exitDialogShowsHouseAd() {
        AdConfig.showExitAd = true;
        for (int mode = 1; mode <= 2; mode++) {
            AdConfig.exitDialogMode = mode;
            ads.showExitDialog();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(Loop.until(() -> exit.findViewById(R.id.ad_headline) != null));
            assertEquals("Rose Frames", ((TextView) exit.findViewById(R.id.ad_headline)).getText().toString());
        }
    }

    // The flow ends in onAdFinished with its id and source, and the loading dialog is gone.
    void flow(int id, String from, boolean onIntervals, boolean maxCounter, boolean async) {
        int before = finished.size();
        ads.showAdWithLoading(id, from, onIntervals, maxCounter, true);
        assertEquals(async ? before : before + 1, finished.size());
        assertTrue(Loop.until(() -> finished.size() == before + 1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(id + from), finished.subList(before, finished.size()));
        assertFalse(ads.progressDialog.isShowing());
    }

    // In the background or with loading off: onAdFinished at once, no onStart, no dialog.
    @Test
    public void backgroundOrNoLoadingFinishesAtOnce() {
        MyApplication.isForeground = false;
        ads.showAdWithLoading(1, "x", false, false, true);
        MyApplication.isForeground = true;
        ads.showAdWithLoading(2, "x", false, false, false);
        assertEquals(List.of("1x", "2x"), finished);
        assertEquals(0, starts);
        assertNull(ads.progressDialog);
    }

    // Separate counters: only every maxInterval-th / admobInterval-th request goes on to load an ad.
    @Test
    public void onlyEveryNthRequestRunsTheAd() {
        MyApplication.isForeground = true;
        AdConfig.maxAdCount = AdConfig.admobAdCount = 0;
        AdConfig.maxInterval = 2;
        AdConfig.admobInterval = 3;
        flow(1, "x", true, true, false);
        flow(2, "x", true, false, false);
        flow(3, "x", true, true, true);
        flow(4, "x", true, false, false);
        flow(5, "x", true, false, true);
        assertEquals(5, starts);
    }

    // MAX only, MAX first (fresh and cached ad), AdMob -> MAX, app-open -> MAX, AdMob interstitial not cached or failing to show.
    @Test
    public void everyAdPathFinishes() {
        MyApplication.isForeground = true;
        AdConfig.showMaxAds = true;
        flow(1, "x", false, false, false);
        AdConfig.maxFirst = true;
        flow(2, "x", false, false, true);
        AdConfig.maxInterstitialAd = new MaxInterstitialAd("max", activity);
        flow(3, "x", false, false, true);
        assertNull(AdConfig.maxInterstitialAd);
        AdConfig.showMaxAds = false;
        flow(4, "x", false, false, true);
        flow(5, "open", false, false, true);
        AdConfig.maxFirst = AdConfig.admobInterstitialEnabled = false;
        flow(6, "x", false, false, false);
        // a cached AdMob interstitial that fails to show
        AdConfig.interstitialAd = new InterstitialAd() {
            FullScreenContentCallback shown;
            public void setFullScreenContentCallback(FullScreenContentCallback c) { shown = c; }
            public void show(Activity a) { shown.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test")); }
        };
        flow(7, "x", false, false, false);
        assertNull(AdConfig.interstitialAd);
    }
}
