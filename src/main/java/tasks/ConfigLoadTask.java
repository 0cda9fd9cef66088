/*
 * Fetches a JSON config on a background thread, first from the primary server and, if that fails,
 * from the backup, then copies its keys into AdConfig's public static fields by reflection.
 * onPreExecute notifies the callback, doInBackground returns the first body that parses as a JSON
 * object or null, and onPostExecute fills AdConfig, records a timing and hands control to
 * Activity_Splash.checkForUpdate. That hand-off happens even when both fetches failed, so startup
 * goes on with the values AdConfig already had.
 */
package tasks;

import android.os.AsyncTask;

import com.app.PhotoFrames.Wallpaper.Activity_Splash;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.SplashStartupCallback;
import models.HouseAd;
import network.HttpHelper;

// Loads the config document (primary server, then backup) into AdConfig, then goes on to the update check.
public final class ConfigLoadTask extends AsyncTask<String, Void, String> {
    public final SplashStartupCallback callback;

    public ConfigLoadTask(SplashStartupCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        // A null result means the request threw or the body was not a JSON object; only then is
        // the backup tried.
        String json = fetch(AdConfig.primaryUrl, AdConfig.primaryKey);
        return json != null ? json : fetch(AdConfig.backupUrl, AdConfig.backupKey);
    }

    public static String fetch(String server, String key) {
        try {
            // String parameters go through enc, so a null field is sent as an empty value; the int
            // fields are appended as they are.
            String json = HttpHelper.fetchString(server + "/config?key=" + enc(key) + "&package=" + enc(AdConfig.packageName)
                    + "&version_code=" + AdConfig.versionCode + "&version_name=" + enc(AdConfig.versionName)
                    + "&sdk=" + AdConfig.sdkVersion + "&country=" + enc(AdConfig.countryIso));
            // Parsed only as a check: a body that is not a JSON object throws, is caught and
            // becomes null.
            new JSONObject(json);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    static String enc(String s) throws Exception {
        return s == null ? "" : URLEncoder.encode(s, "UTF-8");
    }

    @Override
    protected void onPostExecute(String json) {
        if (json != null) {
            try {
                // The null target works only for static fields; an instance field makes Field.set
                // throw, which fill catches per field.
                fill(AdConfig.class, null, new JSONObject(json));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AdManager.recordTiming("end", "s1");
        Activity_Splash.checkForUpdate(callback.splash);
    }

    // Sets each public field of target named by a key; unknown keys and mistyped values are skipped.
    static void fill(Class<?> type, Object target, JSONObject o) {
        for (Field f : type.getFields()) {
            String k = f.getName();
            if (!o.has(k)) continue;
            try {
                Class<?> t = f.getType();
                // A getter that throws on a mistyped value is caught below, so the remaining
                // fields still load; fields of other types are never touched.
                if (t == String.class) f.set(target, o.getString(k));
                else if (t == int.class) f.setInt(target, o.getInt(k));
                else if (t == long.class) f.setLong(target, o.getLong(k));
                else if (t == double.class) f.setDouble(target, o.getDouble(k));
                else if (t == boolean.class) f.setBoolean(target, o.getBoolean(k));
                else if (t == List.class) {
                    // Each array element is filled as a HouseAd by recursing into fill. If an
                    // element is not an object, the loop throws and the field keeps its old list.
                    JSONArray a = o.getJSONArray(k);
                    List<HouseAd> ads = new ArrayList<>();
                    for (int i = 0; i < a.length(); i++) {
                        HouseAd ad = new HouseAd();
                        fill(HouseAd.class, ad, a.getJSONObject(i));
                        ads.add(ad);
                    }
                    f.set(target, ads);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
