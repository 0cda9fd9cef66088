/*
 * Records when the app set ID was last used by writing the current time to its own preferences
 * file. It logs and throws when that write is not stored.
 */
package appset;

import android.content.Context;
import android.util.Log;

// App set ID store in the prefs "app_set_id_storage".
public class AppSetIdClient {
    public Context context;

    public static void markUsed(Context context) throws AppSetIdException {
        // commit writes synchronously and returns false on failure, which lets this method report
        // the error instead of losing it.
        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
