/*
 * Runnable that does one of eleven unrelated jobs, chosen by the int mode fixed at construction.
 * The payload is cast inside run to the type that mode expects, so a mismatched pair fails with
 * ClassCastException when it runs, not when it is built. Modes 0 and 1 move between screens
 * through startActivitySafely, 3 drains a work queue, 4 expires a stored app set ID, 5 reports a
 * consent form load timeout, 8 logs the app going to the background and 9 totals a cache
 * directory. Modes 2, 6, 7 and the default each forward to one call on the payload.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.remoteconfig.AppMeasurementEngine;
import app.remoteconfig.ConsentStore;
import app.remoteconfig.EventPayload;
import app.remoteconfig.EventTracker;
import app.remoteconfig.PendingTask;
import app.remoteconfig.PreferenceStore;
import app.remoteconfig.ServiceLogger;

import appset.AppSetIdClient;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.FlashScreenActivity;
import com.app.PhotoFrames.Wallpaper.GridViewActivity;
import com.app.PhotoFrames.Wallpaper.MultiTouch;
import com.app.PhotoFrames.Wallpaper.TakeImageActivity;
import com.bumptech.glide.r_2;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.ump.ConsentInformation;
import com.safedk.android.utils.Logger;

import java.io.File;

import app.consent.ConsentException;
import consent.ConsentFormLoadCallback;
import app.consent.TaskCallbackHolder;
import app.consent.TaskExecutor;
import diskcache.DiskSizeTask;
import imagetask.CacheRequest;
import taskqueue.QueueItem;
import taskqueue.TaskQueueRunner;

// Runs one of several tasks on the given payload; the mode selects the task.
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object payload;


    public DispatchRunnable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * This constructor always pairs an AppSetIdClient with mode 4, the expiry check.
     */
    public DispatchRunnable(AppSetIdClient client) {
        this.mode = 4;
        this.payload = client;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FlashScreenActivity activity = (FlashScreenActivity) this.payload;
                // Create an intent to launch the main image-taking screen
                Intent intent = new Intent(activity.getApplicationContext(), TakeImageActivity.class);
                // The splash screen finishes right after the launch, so going back from the next
                // screen does not return to it.
                startActivitySafely(activity, intent);
                activity.overridePendingTransition(R.anim.in, R.anim.out);
                activity.finish();
                return;
            }
            case 1: {
                MultiTouch touch = (MultiTouch) this.payload;
                // Go back to the existing grid screen
                Intent intent = new Intent(touch, GridViewActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears every activity above an existing GridViewActivity
                // in the task, so the back stack does not grow each time the user returns to the
                // grid.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(touch, intent);
                touch.overridePendingTransition(R.anim.rightin, R.anim.rightout);
                touch.finish();
                return;
            }
            case 2: {
                r_2 request = (r_2) this.payload;
                request.d.h(request);
                return;
            }
            case 3: {
                TaskQueueRunner runner = (TaskQueueRunner) this.payload;
                // The loop ends only on an interrupt: the thread's interrupt flag is restored and
                // the thread stops taking items.
                while (true) {
                    try {
                        // Items are processed one at a time on this thread, in the order remove
                        // returns them; an unchecked exception from process also leaves the loop
                        // and ends run.
                        runner.process((QueueItem) runner.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 4: {
                AppSetIdClient client = (AppSetIdClient) this.payload;
                // A value of -1 means no last-used time was ever stored; then no expiry is
                // computed and nothing is cleared.
                long lastUsedTime =
                        client.context
                                .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                                .getLong("app_set_id_last_used_time", -1L);

                long expiryTime = -1L;
                if (lastUsedTime != -1L) {
                    // Example: a last-used time of 1000 ms gives an expiry of 33696001000 ms, and
                    // the ID is cleared once currentTimeMillis passes that value.
                    expiryTime = lastUsedTime + 33696000000L;
                }

                // Clear the stored app set ID once it has expired
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = client.context;
                    // The ID and its timestamp are removed in two separate synchronous commits; if
                    // the first fails it is only logged, and the second removal still runs.
                    if (!context
                            .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .edit()
                            .remove("app_set_id")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // An empty package name logs the bare message; otherwise the name is
                        // appended to it.
                        Log.e(
                                "AppSet",
                                packageName.length() != 0
                                        ? "Failed to clear app set ID generated for App ".concat(
                                        packageName)
                                        : new String("Failed to clear app set ID generated for App "));
                    }

                    if (!context
                            .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e(
                                "AppSet",
                                packageName.length() != 0
                                        ? "Failed to clear app set ID last used time for App ".concat(
                                        packageName)
                                        : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 5: {
                // Error code 4 and this message are turned into a FormError by toFormError for the
                // load-failure callback.
                ConsentException timeoutException =
                        new ConsentException(
                                4, "Web view timed out.");
                // getAndSet(null) takes and clears the pending callback atomically, so only the
                // first path to take it reports, and a later run finds null and does nothing.
                ConsentFormLoadCallback callback = (ConsentFormLoadCallback) ((TaskExecutor) this.payload)
                        .pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onConsentFormLoadFailure(timeoutException.toFormError());
                }
                return;
            }
            case 6:
                ((TaskCallbackHolder) this.payload).execute();
                return;
            case 7:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.payload).onConsentInfoUpdateSuccess();
                return;
            case 8: {
                EventPayload eventPayload = (EventPayload) this.payload;
                u_2 interceptor = eventPayload.interceptor;
                long time = eventPayload.timestamp;
                ((EventTracker) interceptor.b).verifyState();
                EventTracker eventTracker = (EventTracker) interceptor.b;

                ServiceLogger infoLogger =
                        eventTracker.engine.logger;
                AppMeasurementEngine.ensureReady(infoLogger);

                infoLogger.info.log("Application going to the background");

                AppMeasurementEngine engine = eventTracker.engine;
                PreferenceStore preferences = engine.preferenceStore;
                AppMeasurementEngine.ensureInitialized(preferences);
                // The preference store is initialized before its session flag is set to true, and
                // this happens before the timer and the event are handled.
                preferences.sessionFlag.set(true);

                Bundle params = new Bundle();
                // The timer's pending task is cancelled, and the timer is called with the
                // payload's elapsed time, only while the engine's network is not enabled.
                if (!engine.network.isEnabled()) {
                    q4 timer = eventTracker.timer;
                    ((PendingTask) timer.d).cancel();
                    timer.a(eventPayload.elapsedTime, false, false);
                }

                ConsentStore consentStore =
                        engine.consentStore;
                AppMeasurementEngine.ensureActive(consentStore);

                // The event goes to the consent store with an empty bundle, the origin "auto" and
                // the payload's timestamp instead of the current time.
                consentStore.logEvent(time, params, "auto", "_ab");
                return;
            }
            case 9: {
                DiskSizeTask task = (DiskSizeTask) this.payload;
                // listFiles returns null when the path is not a readable directory; in that case
                // the stored total is left unchanged.
                File[] cacheFiles = task.directory.listFiles();
                if (cacheFiles != null) {
                    int length = cacheFiles.length;
                    int size = 0;
                    for (int index = 0; index < length; index++) {
                        File file = cacheFiles[index];
                        // Each file's size is added to the running total, and its last-modified
                        // time is stored in sizes under that file.
                        size += task.sizeOf(file);
                        task.sizes.put(file, file.lastModified());
                    }
                    // The total is set once after the loop, not file by file.
                    task.totalSize.set(size);
                }
                return;
            }
            default: {
                CacheRequest request = (CacheRequest) this.payload;
                request.worker.getView();
                return;
            }
        }
    }

    /**
     * Writes a fixed debug line, then starts the intent; a null intent is logged but not started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
