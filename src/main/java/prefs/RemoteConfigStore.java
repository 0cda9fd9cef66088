/*
 * Wraps one key of a SharedPreferences file; get returns null when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

// One String preference; set(null) removes it.
public class RemoteConfigStore {
    public final SharedPreferences preferences;
    public final String key;

    public RemoteConfigStore(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        // apply writes to disk in the background, but get on the same preferences object sees the
        // new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
