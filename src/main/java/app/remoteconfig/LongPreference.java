/*
 * Binds one SharedPreferences key to long reads and writes.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

// A long preference: get() reads it (0 when unset), set(long) writes it.
public class LongPreference {
    public final SharedPreferences preferences;
    public final String key;

    public LongPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.getLong(key, 0L);
    }

    public void set(long value) {
        // Each call opens a new editor and uses apply, so readers see the value at once while the
        // disk write happens in the background.
        preferences.edit().putLong(key, value).apply();
    }
}
