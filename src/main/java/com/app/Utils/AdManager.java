/*
 * Runs the app's ads: interstitial, app-open, banner and native ads from the Google Mobile Ads SDK
 * and AppLovin MAX, with house ads drawn from AdConfig.houseAds as a fallback, plus menu actions,
 * exit and message dialogs and a bitmap rotate-and-scale helper. All settings come from static
 * AdConfig fields and MyApplication.isForeground, so the interval counters and cached
 * interstitials are shared by every instance. A full-screen request goes showAdWithLoading, then
 * loadAndShowAd, which picks a network from showMaxAds and maxFirst. Where no ad is shown, this
 * code dismisses progressDialog and calls callback.onAdFinished(ids, from) itself; otherwise that
 * is left to the listener objects that are handed this manager.
 */
package com.app.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.Activity_Privacy;
import com.app.PhotoFrames.Wallpaper.Activity_Settings;
import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.measurement.n3;
import com.safedk.android.utils.Logger;

import ads.AdCallback;
import models.HouseAd;
import app.callbacks.SplashStartupCallback;

import java.io.IOException;
import java.util.Random;

public final class AdManager {
    /**
     * Several methods cast this to Activity (the AdMob banner, rotateAndScaleBitmap,
     * showInterstitial, the MAX interstitials), so those need an Activity context.
     */
    public final Context context;

    /**
     * Set only by showAdWithLoading; dismissDialog ignores null, so paths reached without a dialog
     * can still dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Must be non-null before any path that ends a full-screen request, since those call onStart
     * or onAdFinished on it without a null check.
     */
    public AdCallback callback;
    public int counter = 0;

    public AppOpenAd appOpenAd = null;
    public SplashStartupCallback extraCallback;

    /**
     * Leaves callback null, so it only suits banner, dialog and helper calls that never finish a
     * full-screen request.
     */
    public AdManager(Context context) {
        this.context = context;
    }

    public AdManager(Context context, AdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The SplashStartupCallback is stored in the AdCallback field, which compiles only because
     * that type is an AdCallback.
     */
    public AdManager(Context context, SplashStartupCallback callback, SplashStartupCallback extraCallback) {
        this.context = context;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }

    public void showToast(String msg) { Toast.makeText(context, msg, Toast.LENGTH_LONG).show(); }

    /**
     * Static and idempotent: a null or already hidden dialog is ignored, so several failure paths
     * may call it in turn.
     */
    public static void dismissDialog(ProgressDialog pd) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    public void showAdWithLoading(int ids, String from, boolean actionOnIntervals,
                                  boolean isIntervalAds, boolean showLoading) {
        // In the background or with loading off, the caller gets onAdFinished directly and never
        // onStart, and no dialog is created.
        if (!MyApplication.isForeground || !showLoading) { callback.onAdFinished(ids, from); return; }

        callback.onStart();
        progressDialog = new ProgressDialog(context, R.style.ProgressDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The counter is incremented before the test, so with maxInterval 3 the calls give counts
        // 1, 2, 3 and only the third loads an ad; the interval must be non-zero or the modulo
        // throws.
        if (actionOnIntervals) {
            // Only every n-th request shows an ad; the counters are shared app-wide
            int count;
            if (isIntervalAds) {
                count = ++AdConfig.maxAdCount;
            } else {
                count = ++AdConfig.admobAdCount;
            }
            // Skipped requests close the dialog just opened before reporting completion, so the
            // caller still sees onStart followed by onAdFinished.
            if (count % (isIntervalAds ? AdConfig.maxInterval : AdConfig.admobInterval) == 0) loadAndShowAd(ids, from);
            else { dismissDialog(progressDialog); callback.onAdFinished(ids, from); }
        } else {
            loadAndShowAd(ids, from);
        }
    }

    /**
     * Stores start times and elapsed seconds in AdConfig; a start at 10000 ms and an end at 12500
     * ms give 2.5. Unknown trigger or key values are ignored, and an end before any start measures
     * from whatever s1Start or s2Start already holds.
     */
    public static void recordTiming(String trigger, String which) {
        long now = System.currentTimeMillis();
        switch (trigger) {
            case "start":
                switch (which) {
                    case "s1":
                        AdConfig.s1Start = now;
                        break;

                    case "s2":
                        AdConfig.s2Start = now;
                        break;
                }
                break;

            case "end":
                switch (which) {
                    case "s1":
                        AdConfig.s1Elapsed = (now - AdConfig.s1Start) / 1000d;
                        break;

                    case "s2":
                        AdConfig.s2Elapsed = (now - AdConfig.s2Start) / 1000d;
                        break;
                }
                break;
        }
    }

    /**
     * A native ad is used only when nativeAdUnitId is non-empty and adMode is 1; otherwise a
     * banner. showMaxAds then picks MAX or AdMob in both cases, and every branch here requests the
     * "A" (non-medium) form.
     */
    public void showBanner(final LinearLayout container, FrameLayout placeholder) {
        boolean canLoadNativeAd = AdConfig.nativeAdUnitId != null
                && !AdConfig.nativeAdUnitId.isEmpty()
                && AdConfig.adMode == 1;

        if (canLoadNativeAd) {
            if (AdConfig.showMaxAds) {

                showMaxBanner(placeholder, container, "A");

            } else {

                loadNativeAd(placeholder, container, "A");
            }
            return;
        }

        if (AdConfig.showMaxAds) {

            showMaxBanner(placeholder, container, "A");

        } else {

            // Converts the screen width from pixels to dp for the adaptive size: 1080 px at
            // density 2.75 gives 392.
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
            String adaptiveAdUnitId = AdConfig.bannerAdUnitId;

            // The letter is passed to the listener, which can use it to choose the medium or
            // standard layout for a fallback.
            String adType = adSize == AdSize.MEDIUM_RECTANGLE ? "M" : "A";

            AdView mAdView = new AdView(context);
            mAdView.setAdUnitId(adaptiveAdUnitId);
            mAdView.setAdSize(adSize);
            container.addView(mAdView);

            mAdView.loadAd(new AdRequest.Builder().build());

            mAdView.setAdListener(new BannerAdListener(this, container, mAdView, adType, placeholder));

            // The lifecycle observer is attached only for FragmentActivity hosts; with a plain
            // Activity the AdView is not tied to the host's lifecycle here.
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).getLifecycle().addObserver(new BannerLifecycleObserver(container, mAdView));
            }

        }
    }

    /**
     * "M" selects the medium native layout, any other type the standard one; the placeholder is
     * shown before loading so the inflater can fill it, and load results go to
     * SwitchingAdListener, which also receives the container and type.
     */
    public void loadNativeAd(final FrameLayout placeholder, final LinearLayout container, String adType) {
        String adUnitId = AdConfig.nativeAdUnitId;

        int adLayout = adType.equals("M") ? R.layout.adv_native_medium : R.layout.adv_native_adview;

        placeholder.setVisibility(View.VISIBLE);

        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdInflater(this, adLayout, placeholder))
                .withAdListener(new SwitchingAdListener(this, placeholder, adType, container))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the placeholder with a house ad in the medium or standard layout, or hides it when
     * house ads are off.
     */
    public void showHouseNativeAd(final FrameLayout placeholder, String adType) {
        if (AdConfig.houseAdEnabled) {

            int adLayout = adType.equals("M") ? R.layout.adv_native_house_ad_medium : R.layout.adv_native_house_ad;

            placeholder.setVisibility(View.VISIBLE);

            // Under a ConstraintLayout the placeholder's height is switched to wrap_content so it
            // sizes to the inflated house ad.
            if (placeholder.getParent() instanceof androidx.constraintlayout.widget.ConstraintLayout) {
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params =
                        (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) placeholder.getLayoutParams();

                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                placeholder.setLayoutParams(params);
            }

            View houseAdView = LayoutInflater.from(context).inflate(adLayout, null);

            androidx.constraintlayout.widget.ConstraintLayout adSection = houseAdView.findViewById(R.id.ad_section);

            TextView headline = houseAdView.findViewById(R.id.ad_headline);
            TextView advertiser = houseAdView.findViewById(R.id.ad_advertiser);
            TextView body = houseAdView.findViewById(R.id.ad_body);
            ImageView media = houseAdView.findViewById(R.id.ad_media);

            bindNativeAdView(adSection, headline, advertiser, body, media);

            // Clears earlier content first so repeated calls replace the house ad instead of
            // stacking views.
            placeholder.removeAllViews();
            placeholder.addView(houseAdView);
        } else {
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * "M" loads a MAX native ad whose listener receives the placeholder; any other type adds a
     * full-width MAX banner of the banner_height dimension to the container.
     */
    public void showMaxBanner(final FrameLayout placeholder, final LinearLayout container, String adType) {

        if (adType.equals("M")) {

            MaxNativeAdLoader NativeAdLoader = new MaxNativeAdLoader(AdConfig.maxNativeAdUnitId, context);
            NativeAdLoader.setNativeAdListener(new NativeAdFallbackListener(this, placeholder));
            NativeAdLoader.loadAd();

        } else {

            MaxAdView adView = new MaxAdView(AdConfig.maxBannerAdUnitId, context);
            int height = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));

            // The banner is in the container before loading starts, so it takes up space even
            // while the ad is pending.
            container.addView(adView);
            adView.loadAd();

            adView.setListener(new MaxBannerAdListener(this, container, adView, placeholder));
        }
    }

    /**
     * Scales the bitmap to the screen width, keeping its aspect ratio, then rotates it by the EXIF
     * orientation of imagePath. A 4000x3000 bitmap on a 1080 px screen becomes 1080x810
     * (3000*1080/4000), and with ROTATE_90 the result is 810x1080. Returns null if scaling fails.
     */
    public Bitmap rotateAndScaleBitmap(Uri imageUri, String imagePath, Bitmap bitmap) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        display.getHeight();
        Bitmap scaledBitmap = null;

        Matrix matrix = new Matrix();
        int rotationAngle = 0;
        // If the EXIF data can't be read, or the orientation is not one of the three rotations,
        // the angle stays 0 and only scaling is applied.
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        matrix.postRotate(rotationAngle);

        context.getContentResolver().notifyChange(imageUri, null);
        // Any failure here, such as a zero-width source bitmap making the division throw, shows a
        // toast and leaves the result null.
        try {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
            scaledBitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            showToast("Failed to load!!");
        }
        return scaledBitmap;
    }

    /**
     * Logs the call, then ignores a null intent; exceptions from startActivity, such as
     * ActivityNotFoundException, reach the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"); if(intent==null)return; context.startActivity(intent);
    }

    /**
     * Unknown action strings fall through the switch and do nothing.
     */
    public void handleMenuAction(String action) {
        switch (action) {
            case "shareapp":
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_app) + "\n\"" + context.getResources().getString(R.string.app_name) + "\"\n" + AdConfig.webLink);
                startActivitySafely(context, Intent.createChooser(share, "Share link!"));
                break;

            // When no app handles the market link, the ActivityNotFoundException from
            // startActivitySafely triggers the web link instead.
            case "rateapp":
                try {
                    startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.marketLink)));
                } catch (ActivityNotFoundException e) {
                    startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.webLink)));
                }
                break;

            case "setting":
                startActivitySafely(context, new Intent(context, Activity_Settings.class));
                break;

            case "privacy":
                startActivitySafely(context, new Intent(context, Activity_Privacy.class));
                break;
        }
    }

    /**
     * Shows the preloaded AdMob interstitial only while the app is in the foreground. Otherwise it
     * starts preloading the next one, then falls back to MAX when maxFirst is set, or finishes at
     * once.
     */
    public void showInterstitial(int ids, String from) {

        boolean prefAd = AdConfig.maxFirst;

        if (AdConfig.interstitialAd != null && MyApplication.isForeground) {
            AdConfig.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, ids, from));
            AdConfig.interstitialAd.show((Activity) context);

        } else {
            loadInterstitial();

            if (prefAd) {
                showMaxInterstitial(ids, from);
            } else {
                dismissDialog(progressDialog);
                callback.onAdFinished(ids, from);
            }

        }
    }

    /**
     * The load result goes to InterstitialLoadCallback, which receives this manager.
     */
    public void loadInterstitial() {
        InterstitialAd.load(context, AdConfig.interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }

    /**
     * The progress dialog is closed first in both branches. With no cached MAX interstitial, a new
     * one is loaded and its listener gets the ids and from values; a cached one is shown at once
     * under a listener that also gets them.
     */
    public void showMaxInterstitial(int ids, String from) {
        dismissDialog(progressDialog);
        if (AdConfig.maxInterstitialAd == null) {
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialAdUnitId, (Activity) context);
            maxInterstitialAd.setListener(new MaxInterstitialShowListener(this, maxInterstitialAd, ids, from));
            maxInterstitialAd.loadAd();
        } else {
            AdConfig.maxInterstitialAd.setListener(new RetryingMaxAdListener(this, ids, from));
            AdConfig.maxInterstitialAd.showAd();
        }
    }

    /**
     * Preloads a MAX interstitial without showing it; the listener receives this manager and the
     * new ad instance.
     */
    public void loadMaxInterstitial() {
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(AdConfig.maxInterstitialAdUnitId, (Activity) context);
        maxInterstitialAd.setListener(new n3(4, this, maxInterstitialAd));
        maxInterstitialAd.loadAd();
    }

    public void showExitDialog() {
        final Dialog dialog = new Dialog(context);

        // nextInt(2)+1 yields 1 or 2, so modes other than 1 or 2 pick either layout with equal
        // odds.
        int random = new Random().nextInt(2) + 1;
        int adType;
        switch (AdConfig.exitDialogMode) {
            case 1:
                adType = 1;
                break;
            case 2:
                adType = 2;
                break;
            default:
                adType = random;
                break;
        }

        int layoutResId = (adType == 1) ? R.layout.custom_exit_dialog_aff : R.layout.custom_exit_dialog_banner;
        dialog.setContentView(layoutResId);

        // The aff layout is filled with a random house ad, the banner layout with a MAX native ad
        // in its placeholder; showExitAd false hides the ad section in either layout.
        if (layoutResId == R.layout.custom_exit_dialog_aff) {

            androidx.constraintlayout.widget.ConstraintLayout adSection = dialog.findViewById(R.id.ad_section);

            if (AdConfig.showExitAd) {

                TextView headline = dialog.findViewById(R.id.ad_headline);
                TextView advertiser = dialog.findViewById(R.id.ad_advertiser);
                TextView body = dialog.findViewById(R.id.ad_body);
                ImageView media = dialog.findViewById(R.id.ad_media);

                bindNativeAdView(adSection, headline, advertiser, body, media);
            } else {
                adSection.setVisibility(View.GONE);
            }

        } else {

            androidx.constraintlayout.widget.ConstraintLayout adSection = dialog.findViewById(R.id.ad_section);
            FrameLayout placeholder = dialog.findViewById(R.id.fl_adplaceholder);

            if (AdConfig.showExitAd) {

                MaxNativeAdLoader nativeAd = new MaxNativeAdLoader(AdConfig.maxNativeAdUnitId, context);
                nativeAd.setNativeAdListener(new NativeAdFallbackListener(this, placeholder));
                nativeAd.loadAd();

            } else {
                adSection.setVisibility(View.GONE);
            }

        }

        Button buttonYes = dialog.findViewById(R.id.button_yes);
        Button buttonNo = dialog.findViewById(R.id.button_no);

        // The yes button's dispatcher gets this manager and the no button's gets the dialog, with
        // codes 0 and 1 telling them apart.
        buttonYes.setOnClickListener(new ClickDispatcher(this, 0));
        buttonNo.setOnClickListener(new ClickDispatcher(dialog, 1));

        dialog.show();
    }

    /**
     * Not cancelable, so the close button, whose listener receives this manager, is the only way
     * out.
     */
    public void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setCancelable(false);
        builder.setTitle("Hi Dear,");
        builder.setMessage(message);
        builder.setPositiveButton(R.string.close, new DialogExitListener(this));

        AlertDialog dialog = builder.create();

        // The window is sized and centered before show so the dialog wraps its content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        dialog.show();
    }

    /**
     * With showMaxAds off, "open" loads an app-open ad, other sources load and show an AdMob
     * interstitial when admobInterstitialEnabled is set, and otherwise use showInterstitial. With
     * showMaxAds on, maxFirst decides between a MAX interstitial and finishing with no ad.
     */
    public void loadAndShowAd(final int callbackIndex, final String from) {

        boolean maxFirst = AdConfig.maxFirst;

        if (!AdConfig.showMaxAds) {

            if (from.equals("open")) {

                AppOpenLoadCallback openAdShowLoader = new AppOpenLoadCallback(this, callbackIndex, from, maxFirst);
                AppOpenAd.load(context, AdConfig.appOpenAdUnitId, new AdRequest.Builder().build(), 1, openAdShowLoader);

            } else if (AdConfig.admobInterstitialEnabled) {

                InterstitialAdLoadCallback admobLoadInterstitialShow = new InterstitialShowLoader(this, callbackIndex, from, maxFirst);
                InterstitialAd.load(context, AdConfig.interstitialAdUnitId, new AdRequest.Builder().build(), admobLoadInterstitialShow);

            } else {

                showInterstitial(callbackIndex, from);

            }
        } else {
            // maxFirst false here means no network is tried: the dialog closes and the caller
            // continues at once.
            if (!maxFirst) {
                dismissDialog(progressDialog);
                callback.onAdFinished(callbackIndex, from);
            } else {
                showMaxInterstitial(callbackIndex, from);
            }
        }
    }

    /**
     * Picks one house ad uniformly at random and binds its text, image and click handler; a null
     * or empty list hides the section. With three ads, upper is 2 and nextInt(3) gives an index
     * from 0 to 2.
     */
    public void bindNativeAdView(androidx.constraintlayout.widget.ConstraintLayout adSection, TextView headline, TextView advertiser,
                                 TextView body, ImageView media) {
        if (AdConfig.houseAds != null && !AdConfig.houseAds.isEmpty()) {
            int lower = 0;
            int upper = AdConfig.houseAds.size() - 1;
            int randomNumber = new java.util.Random().nextInt(upper - lower + 1) + lower;

            HouseAd houseAd = AdConfig.houseAds.get(randomNumber);

            adSection.setVisibility(View.VISIBLE);

            headline.setText(houseAd.headline);
            body.setText(houseAd.body);
            advertiser.setText(houseAd.advertiser);

            String imageUrl = AdConfig.houseAdBaseUrl + houseAd.imageUrl;

            // The URL is built first, but the image is loaded only when the ad has an imageUrl;
            // otherwise the media view keeps its existing content.
            if (houseAd.imageUrl != null) {
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> request = requestManager.load(imageUrl)
                        .placeholder(R.drawable.placeholder);
                // Center-cropped into the media view; the DATA strategy keeps the downloaded
                // source on disk so repeat displays of the same ad skip the network.
                request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(media);
            }

            // The click listener receives the chosen ad, so a click acts on the ad that was
            // displayed.
            adSection.setOnClickListener(new NativeAdClickListener(this, houseAd));
        } else {
            adSection.setVisibility(View.GONE);
        }
    }

}
