/*
 * Runs the app set id storage through Robolectric's SharedPreferences. Running j_2 with 6, a
 * TaskCompletionSource and the client yields an AppSetIdInfo. DispatchRunnable with the client
 * applies the expiry cleanup. Each test steers expiry by writing app_set_id_last_used_time
 * directly.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.media.j_2;
import appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("app_set_id_storage", 0);

    private final AppSetIdClient client = new AppSetIdClient();
    { client.context = app; }

    private AppSetIdInfo fetch() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        new j_2(6, tcs, client).run();
        // getResult throws unless the task is already complete, so run must finish the source
        // synchronously.
        return (AppSetIdInfo) tcs.getTask().getResult();
    }

    @Test
    public void storeCreatesKeepsAndRenewsTheId() {
        // j_2 (an android.* class) reads Robolectric's fake clock: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppSetIdInfo first = fetch();
        String id = prefs.getString("app_set_id", null);
        assertEquals(id, first.getId());
        assertEquals(1, first.getScope());
        assertTrue(prefs.contains("app_set_id_creation_time") && prefs.contains("app_set_id_last_used_time"));
        // A second fetch inside the validity window returns the same stored id.
        assertEquals(id, fetch().getId());
        // A last-used time of 1000 ms is long past, so the next fetch treats the id as expired and
        // stores a new one.
        prefs.edit().putLong("app_set_id_last_used_time", 1000).commit();
        String renewed = fetch().getId();
        assertNotEquals(id, renewed);
        assertEquals(renewed, prefs.getString("app_set_id", null));
    }

    @Test
    public void dispatchClearsOnlyAnExpiredId() {
        prefs.edit().putString("app_set_id", "id").commit();
        // With no last-used time stored, the cleanup keeps the id.
        new DispatchRunnable(client).run();
        assertEquals("id", prefs.getString("app_set_id", null));
        // A last-used time of now also keeps it.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        new DispatchRunnable(client).run();
        assertEquals("id", prefs.getString("app_set_id", null));
        // Setting 1000 ms makes the id expire, so the cleanup removes both the id and its
        // last-used time.
        prefs.edit().putLong("app_set_id_last_used_time", 1000).commit();
        new DispatchRunnable(client).run();
        assertFalse(prefs.contains("app_set_id"));
        assertFalse(prefs.contains("app_set_id_last_used_time"));
    }
}
