/*
 * Carries a kind number and two object slots, and run() picks one of many unrelated jobs from that
 * number. The jobs include clearing the image disk cache and exiting, starting a text mask
 * animation, running wrapped tasks under a thread priority or StrictMode policy, and loading or
 * creating a persisted app set ID. Others evaluate JavaScript in a web view, initialize the
 * measurement engine and its upload service, and forward screen, consent and interceptor data. The
 * rest route image requests to an executor or drain a dispatcher's queue. The constructors fill
 * the slots in different argument orders, and only the draining branch rewrites a slot after
 * construction.
 */
package android.support.v4.media;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import app.remoteconfig.AnalyticsEvents;
import app.remoteconfig.AppMeasurementEngine;
import app.remoteconfig.AppMeasurementService;
import app.remoteconfig.ClientStore;
import app.remoteconfig.ConditionalEvent;
import app.remoteconfig.ConfigKeys;
import app.remoteconfig.ConfigManager;
import app.remoteconfig.ConfigRecord;
import app.remoteconfig.ConnectivityMonitor;
import app.remoteconfig.ConsentReporter;
import app.remoteconfig.ConsentSettings;
import app.remoteconfig.ConsentStore;
import measurement.ConsentType;
import app.remoteconfig.DatabaseHelper;
import app.remoteconfig.EventBatcher;
import app.remoteconfig.EventQueue;
import app.remoteconfig.EventTracker;
import app.remoteconfig.LongPreference;
import app.remoteconfig.MeasurementContext;
import app.remoteconfig.MeasurementFactory;
import app.remoteconfig.MeasurementHost;
import app.remoteconfig.PackageStore;
import app.remoteconfig.PermissionChecker;
import app.remoteconfig.PreferenceStore;
import app.remoteconfig.ProfileStore;
import app.remoteconfig.RemoteServiceProxy;
import app.remoteconfig.ScreenEventTask;
import app.remoteconfig.ScreenParams;
import app.remoteconfig.ScreenReporter;
import app.remoteconfig.ServiceConnectionEvent;
import app.remoteconfig.ServiceDependencies;
import app.remoteconfig.ServiceLogSink;
import app.remoteconfig.ServiceLogger;
import app.remoteconfig.UploadRecord;
import app.remoteconfig.UploadScheduler;
import app.remoteconfig.UploadTask;

import app.callbacks.TitanicAnimatorListener;
import appset.AppSetIdClient;
import appset.AppSetIdException;
import base.EngineComponent;
import cache.CacheRequest;
import cache.CacheSource;
import callback.BridgeRequest;
import common.SharedUtils;
import app.consent.TaskCallbackHolder;
import app.consent.TaskExecutor;
import app.consent.WebViewCompatHolder;
import app.consent.WebViewHolder;
import coroutines.ErrorLog;
import dispatch.Dispatcher;
import executors.DefaultExecutor;
import handlers.ExecutorConfig;
import listeners.ListenerWrapper;
import loader.ImageLoaderEngine;
import prefs.RemoteConfigStore;
import tasks.ExecutorTask;
import threading.ProcessChecks;
import wrappers.Permissions;

import com.app.PhotoFrames.Wallpaper.MyApplication;
import com.app.PhotoFrames.Wallpaper.TitanicTextView;
import com.app.Utils.ExitActivityHolder;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.g7;
import com.google.android.gms.internal.measurement.h7;
import com.google.android.gms.internal.measurement.n3;
import com.google.android.gms.internal.measurement.MeasurementInitParams;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 implements Runnable {

    /**
     * Kind number read by the switch in run(); fixed at construction, so one instance always runs
     * the same branch.
     */
    public final int b;

    /**
     * Second operand; each branch casts it to the type that branch expects, so a wrong pairing of
     * kind and objects fails with ClassCastException at run time.
     */
    public final Object d;

    /**
     * Not final because the queue-draining default branch stores each next task here before
     * looping or re-dispatching itself.
     */
    public Object c;

    @Override 

    public final void run() {
        // Each case casts c and d to its own types; kinds 0 to 19 have dedicated branches and any
        // other value falls to the dispatcher-draining loop.
        switch (this.b) {
            case 0:
                if (!n_2.b) {
                    ((k_2) this.d).getClass();
                    throw null;
                }
                Objects.toString((ComponentName) this.c);
                ((k_2) this.d).getClass();
                throw null;
            case 1:
                if (!((WebViewCompatHolder) this.d).handle((BridgeRequest) this.c)) {
                    Object value = ((BridgeRequest) this.c).value;
                    WebViewCompatHolder webViewCompatHolder = (WebViewCompatHolder) this.d;

                    webViewCompatHolder.getClass();
                    throw null;
                }
                break;
            case 2:
                // Resolves the Glide singleton from the application context held in d, then clears
                // its disk cache before finishing the activity.
                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(((MyApplication) this.d).getApplicationContext());
                glide.getClass();
                // Clearing the disk cache does file I/O, so this branch must be posted to a
                // background thread; run on the main looper it throws instead of clearing.
                if (!(Looper.myLooper() == Looper.getMainLooper())) {
                    glide.clearDiskCache();
                    ExitActivityHolder exitAction = (ExitActivityHolder) this.c;
                    // With a null holder the cache is still cleared but nothing is finished and
                    // the process keeps running; otherwise the stored activity is finished and
                    // System.exit(0) ends the whole process.
                    if (exitAction != null) {
                        ((Activity) exitAction.activity).finish();
                        System.exit(0);
                    }
                    break;
                } else {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
            case 3:
                ((TitanicTextView) this.c).setSinking(true);
                // Horizontal mask offset sweeps 0 to 200 once per second and restarts from 0 each
                // time, because no repeat mode is set and restart is the default.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat((TitanicTextView) this.c, "maskX", 0.0f, 200.0f);
                objectAnimatorOfFloat.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorOfFloat.setDuration(1000L);
                objectAnimatorOfFloat.setStartDelay(0L);
                // Height is read at run time, so the view should already be laid out; a height of
                // 0 gives a vertical sweep from 0 to 0 and no visible motion.
                int height = ((TitanicTextView) this.c).getHeight();
                // Integer division on both ends: height 101 gives 101/2 = 50 and -101/2 = -50, so
                // the mask moves between 50 and -50, reversing every 10 seconds.
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat((TitanicTextView) this.c, "maskY", height / 2, (-height) / 2);
                objectAnimatorOfFloat2.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorOfFloat2.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimatorOfFloat2.setDuration(10000L);
                objectAnimatorOfFloat2.setStartDelay(0L);
                n3 animatorHolder2 = (n3) this.d;
                // A new AnimatorSet replaces any previous one stored on the holder in d, so both
                // animators start and stop together under one linear interpolator.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorHolder2.c_2 = animatorSet;
                animatorSet.playTogether(objectAnimatorOfFloat, objectAnimatorOfFloat2);
                ((AnimatorSet) animatorHolder2.c_2).setInterpolator(new LinearInterpolator());
                ((AnimatorSet) animatorHolder2.c_2).addListener(new TitanicAnimatorListener(this));
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) animatorHolder2.d;
                if (animatorListener != null) {
                    ((AnimatorSet) animatorHolder2.c_2).addListener(animatorListener);
                }
                ((AnimatorSet) animatorHolder2.c_2).start();
                break;
            case 4:
                // Background priority for the current thread before the wrapped task runs.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.c).run();
                break;
            case 5:
                ExecutorTask executorTask = (ExecutorTask) this.d;
                // The policy is installed on the current thread and not restored afterwards, so
                // any network call from this or a later task on the same thread kills the process.
                if (executorTask.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.c).run();
                } catch (Throwable th) {
                    // The handler's behavior value decides what happens to an exception from the
                    // task: 10 swallows it, 11 logs it only when the GlideExecutor tag is loggable
                    // at ERROR, and any other value rethrows it wrapped in a RuntimeException.
                    switch (((ExecutorConfig) executorTask.handler).behavior) {
                        case 10:
                            break;
                        case 11:
                            if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th);
                    }
                }
                break;
            case 6:
                AppSetIdClient appSetIdClient = (AppSetIdClient) this.c;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.d;
                Context context = appSetIdClient.context;
                // ID and last-used time both come from the private "app_set_id_storage"
                // preferences; a missing ID reads as null and a missing time as -1.
                String storedId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
                long lastUsedTime = appSetIdClient.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getLong("app_set_id_last_used_time", -1L);
                // A stored ID expires 390 days after it was last used.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                // A missing last-used time makes expiryTime -1, and the current time is always
                // greater, so the ID is regenerated. Example: last used at 1,000 ms gives expiry
                // 33,696,001,000 ms.
                if (storedId == null || System.currentTimeMillis() > expiryTime) {
                    String newId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure; that turns
                        // into an AppSetIdException, so the task fails instead of returning an ID
                        // that was never saved.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", newId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // The ID is written before the creation time, so a failed creation-time
                        // write leaves the new ID stored even though the task completes with an
                        // exception.
                        AppSetIdClient.markUsed(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            String packageName2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                        // The task completes with the new random UUID only after both preference
                        // writes succeed.
                        taskCompletionSource.setResult(new AppSetIdInfo(newId, AppSetIdInfo.SCOPE_APP));
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                    }
                } else {
                    // Reuse path: the stored ID is returned unchanged, and a failure in markUsed
                    // fails the task instead of returning the ID.
                    try {
                        AppSetIdClient.markUsed(context);
                        taskCompletionSource.setResult(new AppSetIdInfo(storedId, AppSetIdInfo.SCOPE_APP));
                    } catch (AppSetIdException e2) {
                        taskCompletionSource.setException(e2);
                    }
                }
                break;
            case 7:
                TaskExecutor taskExecutor = (TaskExecutor) this.d;
                TaskCallbackHolder taskCallbackHolder = (TaskCallbackHolder) this.c;
                AtomicReference atomicReference = taskCallbackHolder.reference;
                // getClass() on the reference throws NullPointerException when the holder has no
                // reference, before any listener is registered.
                atomicReference.getClass();
                // Listener code runs on the shared default executor rather than on the thread that
                // completes the task.
                taskExecutor.addListener(new ListenerWrapper(atomicReference, 26), DefaultExecutor.INSTANCE);
                break;
            case 8:
                WebViewHolder webViewHolder = (WebViewHolder) this.c;
                String str = (String) this.d;
                boolean supported;
                // The static result is probed once per process under the class lock, so concurrent
                // callers never probe twice; the real script runs outside the lock.
                synchronized (WebViewCompatHolder.class) {
                    if (WebViewCompatHolder.javascriptSupported == null) {
                        try {
                            // An empty function is the probe; IllegalStateException from it marks
                            // evaluateJavascript as unsupported for every later call.
                            webViewHolder.evaluateJavascript("(function(){})()", null);
                            WebViewCompatHolder.javascriptSupported = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            WebViewCompatHolder.javascriptSupported = Boolean.FALSE;
                        }
                    }
                    supported = WebViewCompatHolder.javascriptSupported.booleanValue();
                }
                if (supported) {
                    webViewHolder.evaluateJavascript(str, null);
                    break;
                } else {
                    // Fallback for web views without evaluateJavascript: the script goes through
                    // loadUrl with a "javascript:" prefix, and no result comes back.
                    webViewHolder.loadUrl("javascript:".concat(str));
                    break;
                }
            case 9:
                ((MeasurementHost) this.c).checkState();
                // On the main thread the same runnable is reposted to the host's worker, so the
                // record is only ever checked and executed off the main thread.
                if (ProcessChecks.isMainThread()) {
                    ((MeasurementHost) this.c).getWorker().post(this);
                } else {
                    // The scheduled time is cleared before execute(), and execute() runs only when
                    // it was nonzero; a second run of this runnable before a new schedule does
                    // nothing.
                    boolean zB = ((UploadRecord) this.d).scheduledTime != 0;
                    ((UploadRecord) this.d).scheduledTime = 0L;
                    if (zB) {
                        ((UploadRecord) this.d).execute();
                    }
                }
                break;
            case 10:
                AppMeasurementEngine appMeasurementEngine = (AppMeasurementEngine) this.d;
                MeasurementContext measurementContext = (MeasurementContext) this.c;
                // The worker must be ready and this call must already be on its thread; every step
                // below assumes that single-threaded context.
                ServiceDependencies serviceDependencies = appMeasurementEngine.worker;
                AppMeasurementEngine.ensureReady(serviceDependencies);
                serviceDependencies.checkOnWorkerThread();
                MeasurementFactory measurementFactory = appMeasurementEngine.settings;
                measurementFactory.engine.getClass();
                // Connectivity monitor, config manager, event queue and screen reporter are
                // created and started before the stores below, which read them through the engine.
                ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(appMeasurementEngine);
                connectivityMonitor.start();
                appMeasurementEngine.connectivityMonitor = connectivityMonitor;
                ConfigManager configManager = new ConfigManager(appMeasurementEngine, measurementContext.startTime);
                configManager.initialize();
                appMeasurementEngine.configManager = configManager;
                EventQueue eventQueue = new EventQueue(appMeasurementEngine);
                eventQueue.initialize();
                appMeasurementEngine.eventQueue = eventQueue;
                ScreenReporter screenReporter = new ScreenReporter(appMeasurementEngine);
                screenReporter.initialize();
                appMeasurementEngine.screenReporter = screenReporter;
                // Each of the three components below may be initialized only once; a second call
                // throws IllegalStateException before any shared counter changes, and a success
                // bumps initializedComponents by one.
                PermissionChecker permissionChecker = appMeasurementEngine.permissionChecker;
                if (permissionChecker.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                permissionChecker.initializeChecker();
                permissionChecker.engine.initializedComponents.incrementAndGet();
                permissionChecker.initialized = true;
                PreferenceStore preferenceStore = appMeasurementEngine.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.initializeStore();
                preferenceStore.engine.initializedComponents.incrementAndGet();
                preferenceStore.initialized = true;
                ConfigManager configManager2 = appMeasurementEngine.configManager;
                if (configManager2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                configManager2.initializeConfig();
                configManager2.engine.initializedComponents.incrementAndGet();
                configManager2.initialized = true;
                ServiceLogger serviceLogger = appMeasurementEngine.logger;
                AppMeasurementEngine.ensureReady(serviceLogger);
                measurementFactory.checkVersion();
                Long lValueOf = 73000L;
                ServiceLogSink serviceLogSink = serviceLogger.info;
                // The value passed here is logged as the reported version number.
                serviceLogSink.logWithArg(lValueOf, "App measurement initialized, version");
                AppMeasurementEngine.ensureReady(serviceLogger);
                serviceLogSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String strP = configManager2.getAppPackage();
                // Hints about faster debug logging are logged only when no app ID override is set;
                // the wording depends on whether the package is already in debug mode.
                if (TextUtils.isEmpty(appMeasurementEngine.appIdOverride)) {
                    if (permissionChecker.isDebugModeApp(strP)) {
                        AppMeasurementEngine.ensureReady(serviceLogger);
                        serviceLogSink.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AppMeasurementEngine.ensureReady(serviceLogger);
                        serviceLogSink.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(strP)));
                    }
                }
                AppMeasurementEngine.ensureReady(serviceLogger);
                serviceLogger.debug.log("Debug-level message logging enabled");
                // A mismatch between expected and initialized component counts is only logged as
                // an error; startup continues and initialized is still set to true.
                if (appMeasurementEngine.expectedComponents != appMeasurementEngine.initializedComponents.get()) {
                    AppMeasurementEngine.ensureReady(serviceLogger);
                    Integer numValueOf = Integer.valueOf(appMeasurementEngine.expectedComponents);
                    Integer numValueOf2 = Integer.valueOf(appMeasurementEngine.initializedComponents.get());
                    serviceLogger.error.logWithArgs(numValueOf, "Not all components initialized", numValueOf2);
                }
                appMeasurementEngine.initialized = true;
                MeasurementInitParams serviceBundle = measurementContext.initParams;
                ServiceDependencies serviceDependencies2 = appMeasurementEngine.worker;
                AppMeasurementEngine.ensureReady(serviceDependencies2);
                serviceDependencies2.checkOnWorkerThread();
                PreferenceStore preferenceStore2 = appMeasurementEngine.preferenceStore;
                AppMeasurementEngine.ensureInitialized(preferenceStore2);
                ConsentSettings consentSettingsQ = preferenceStore2.getConsentSettings();
                preferenceStore2.checkOnWorkerThread();
                // Last saved consent source, or 100 when none was ever stored; it decides below
                // which source may overwrite consent.
                int i3 = preferenceStore2.getPreferences().getInt("consent_source", 100);
                MeasurementFactory measurementFactory2 = appMeasurementEngine.settings;
                Boolean boolS = measurementFactory2.getManifestBoolean("google_analytics_default_allow_ad_storage");
                Boolean boolS2 = measurementFactory2.getManifestBoolean("google_analytics_default_allow_analytics_storage");
                long j4 = appMeasurementEngine.launchTime;
                ConsentSettings consentSettings = null;
                ConsentStore consentStore = appMeasurementEngine.consentStore;
                // Manifest defaults win when at least one of the two flags is present and source
                // -10 is allowed. Example: ad storage false and analytics unset gives settings
                // (false, null) saved with source -10.
                if ((boolS == null && boolS2 == null) || !preferenceStore2.isConsentSourceAllowed(-10)) {
                    // With a GMP app ID and a stored source of 0, 10, 30 or 40, empty settings are
                    // saved with source -10, but the settings read before this write are the ones
                    // applied below.
                    if (!TextUtils.isEmpty(appMeasurementEngine.getConfigManager().getGmpAppId()) && (i3 == 0 || i3 == 30 || i3 == 10 || i3 == 30 || i3 == 30 || i3 == 40)) {
                        AppMeasurementEngine.ensureActive(consentStore);
                        consentStore.setConsent(ConsentSettings.EMPTY, -10, j4);
                        consentSettings = null;
                    } else if (TextUtils.isEmpty(appMeasurementEngine.getConfigManager().getGmpAppId()) && serviceBundle != null) {
                        Bundle bundle = serviceBundle.bundle;
                        if (bundle != null && preferenceStore2.isConsentSourceAllowed(30)) {
                            ConsentSettings consentSettingsA = ConsentSettings.fromBundle(bundle);
                            if (!consentSettingsA.equals(ConsentSettings.EMPTY)) {
                                consentSettings = consentSettingsA;
                                i3 = 30;
                            }
                        }
                    }
                } else {
                    consentSettings = new ConsentSettings(boolS, boolS2);
                    i3 = -10;
                }
                // New settings are persisted with their source only when one of the paths above
                // produced them; either way the chosen or stored settings are then applied.
                if (consentSettings != null) {
                    AppMeasurementEngine.ensureActive(consentStore);
                    consentStore.setConsent(consentSettings, i3, j4);
                } else {
                    consentSettings = consentSettingsQ;
                }
                AppMeasurementEngine.ensureActive(consentStore);
                consentStore.applyConsent(consentSettings);
                LongPreference timeStore = preferenceStore2.firstOpenTime;
                // First open time is written from the launch time only while it is still unset
                // (0), so later launches keep the first value.
                if (timeStore.get() == 0) {
                    AppMeasurementEngine.ensureReady(serviceLogger);
                    serviceLogger.verbose.logWithArg(Long.valueOf(j4), "Persisting first open");
                    timeStore.set(j4);
                }
                AppMeasurementEngine.ensureActive(consentStore);
                ConsentReporter consentReporter = consentStore.consentReporter;
                // A pending consent value is cleared only when the reporter has one and reports
                // itself ready.
                if (consentReporter.hasPending() && consentReporter.isReady()) {
                    PreferenceStore preferenceStore3 = consentReporter.engine.preferenceStore;
                    AppMeasurementEngine.ensureInitialized(preferenceStore3);
                    preferenceStore3.pendingValue.set(null);
                }
                if (appMeasurementEngine.isUploadPossible()) {
                    boolean zIsEmpty2 = TextUtils.isEmpty(appMeasurementEngine.getConfigManager().getGmpAppId());
                    RemoteConfigStore remoteConfigStore = preferenceStore2.cachedId;
                    // Either a GMP app ID or an AdMob app ID counts as having an app ID; with
                    // neither, the ID-change check and ID saving are skipped.
                    boolean hasAppId = !zIsEmpty2;
                    if (!hasAppId) {
                        ConfigManager configManagerCheck = appMeasurementEngine.getConfigManager();
                        configManagerCheck.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(configManagerCheck.admobAppId);
                    }
                    if (hasAppId) {
                        AppMeasurementEngine.ensureInitialized(permissionChecker);
                        String strQ = appMeasurementEngine.getConfigManager().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        String string3 = preferenceStore2.getPreferences().getString("gmp_app_id", null);
                        ConfigManager configManagerO = appMeasurementEngine.getConfigManager();
                        configManagerO.checkInitialized();
                        String str2 = configManagerO.admobAppId;
                        preferenceStore2.checkOnWorkerThread();

                        String string4 = preferenceStore2.getPreferences().getString("admob_app_id", null);
                        permissionChecker.getClass();
                        // Compares current GMP and AdMob IDs with the ones saved on the previous
                        // run to decide whether all stored state must be reset.
                        if (PermissionChecker.appIdChanged(strQ, string3, str2, string4)) {
                            AppMeasurementEngine.ensureReady(serviceLogger);
                            serviceLogSink.log("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore2.checkOnWorkerThread();
                            Boolean boolR = preferenceStore2.getMeasurementEnabled();
                            // Clears the entire preferences file, then restores only the
                            // measurement-enabled flag, which was read first so the clear cannot
                            // lose it.
                            SharedPreferences.Editor editorEdit = preferenceStore2.getPreferences().edit();
                            editorEdit.clear();
                            editorEdit.apply();
                            if (boolR != null) {
                                preferenceStore2.setMeasurementEnabled(boolR);
                            }
                            // After the reset, event data and the screen reporter's service are
                            // reset and reconnected, first open time restarts at this launch, and
                            // the cached ID is dropped.
                            appMeasurementEngine.getEventStore().resetData();
                            appMeasurementEngine.screenReporter.resetService();
                            appMeasurementEngine.screenReporter.reconnect();
                            timeStore.set(j4);
                            remoteConfigStore.set(null);
                        }
                        // Current IDs are saved on every run with an app ID, so the next startup
                        // compares against these values.
                        String strQ2 = appMeasurementEngine.getConfigManager().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor editorEdit2 = preferenceStore2.getPreferences().edit();
                        editorEdit2.putString("gmp_app_id", strQ2);
                        editorEdit2.apply();
                        ConfigManager configManagerO2 = appMeasurementEngine.getConfigManager();
                        configManagerO2.checkInitialized();
                        String str3 = configManagerO2.admobAppId;
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor editorEdit3 = preferenceStore2.getPreferences().edit();
                        editorEdit3.putString("admob_app_id", str3);
                        editorEdit3.apply();
                    }
                    // Without analytics storage consent the cached ID is cleared, and the app
                    // instance ID below becomes null.
                    if (!preferenceStore2.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        remoteConfigStore.set(null);
                    }
                    AppMeasurementEngine.ensureActive(consentStore);
                    String strE = remoteConfigStore.get();
                    consentStore.appInstanceId.set(strE);
                    ((h7) g7.c.b.zza()).getClass();
                    // When the flag is enabled and the remote config class cannot be loaded, any
                    // saved rollout state is cleared with a warning.
                    if (measurementFactory2.isFlagEnabled(null, ConfigKeys.REMOTE_CONFIG_CHECK)) {
                        AppMeasurementEngine.ensureInitialized(permissionChecker);
                        try {
                            permissionChecker.engine.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused2) {
                            RemoteConfigStore remoteConfigStore3 = preferenceStore2.rolloutState;
                            if (!TextUtils.isEmpty(remoteConfigStore3.get())) {
                                AppMeasurementEngine.ensureReady(serviceLogger);
                                serviceLogger.warning.log("Remote config removed with active feature rollouts");
                                remoteConfigStore3.set(null);
                            }
                        }
                    }
                    boolean hasIds = !TextUtils.isEmpty(appMeasurementEngine.getConfigManager().getGmpAppId());
                    if (!hasIds) {
                        ConfigManager configManagerO3 = appMeasurementEngine.getConfigManager();
                        configManagerO3.checkInitialized();
                        hasIds = !TextUtils.isEmpty(configManagerO3.admobAppId);
                    }
                    if (hasIds) {
                        boolean collectionEnabled = appMeasurementEngine.isMeasurementEnabled();
                        SharedPreferences deferredPrefs = preferenceStore2.preferences;
                        // A missing preferences object counts as having no saved deferred flag;
                        // the flag becomes the inverse of collection enabled only when neither
                        // preferences nor manifest settings already decide it.
                        if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) && !measurementFactory2.isDeferredCollectionConfigured()) {
                            preferenceStore2.setDeferredCollection(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            AppMeasurementEngine.ensureActive(consentStore);
                            consentStore.enableCollection();
                        }
                        // With collection handled, the session starts, data is fetched into a
                        // fresh reference, and metadata built with the saved parameters is sent
                        // through the reporter's service.
                        EventTracker eventTracker = appMeasurementEngine.eventTracker;
                        AppMeasurementEngine.ensureActive(eventTracker);
                        eventTracker.session.start();
                        appMeasurementEngine.getScreenReporter().fetchData(new AtomicReference());
                        ScreenReporter screenReporterS = appMeasurementEngine.getScreenReporter();
                        Bundle bundleA = preferenceStore2.savedParams.get();
                        screenReporterS.checkOnWorkerThread();
                        screenReporterS.checkInitialized();
                        ConfigRecord configRecordT = screenReporterS.createMetadata(false);
                        screenReporterS.runWithService(new i_2(screenReporterS, configRecordT, bundleA, 14));
                    }
                } else if (appMeasurementEngine.isMeasurementEnabled()) {
                    AppMeasurementEngine.ensureInitialized(permissionChecker);
                    if (!permissionChecker.hasPermission(Manifest.permission.INTERNET)) {
                        AppMeasurementEngine.ensureReady(serviceLogger);
                        serviceLogger.error.log("App is missing INTERNET permission");
                    }
                    if (!permissionChecker.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
                        AppMeasurementEngine.ensureReady(serviceLogger);
                        serviceLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context2 = appMeasurementEngine.context;
                    // Registration checks are skipped for exempt contexts or when the manifest
                    // check is disabled.
                    if (!Permissions.forContext(context2).isExempt() && !measurementFactory2.isManifestCheckDisabled()) {
                        if (!PermissionChecker.isReceiverRegistered(context2)) {
                            AppMeasurementEngine.ensureReady(serviceLogger);
                            serviceLogger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!PermissionChecker.isServiceRegistered(context2)) {
                            AppMeasurementEngine.ensureReady(serviceLogger);
                            serviceLogger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    AppMeasurementEngine.ensureReady(serviceLogger);
                    serviceLogger.error.log("Uploading is not possible. App measurement disabled");
                }
                // The startup flag is set on every path through this branch, whether or not
                // uploading is possible.
                preferenceStore2.startupFlag.set(true);
                break;
            case 11:
                ScreenEventTask screenEventTask = (ScreenEventTask) this.d;
                screenEventTask.service.checkInitialized();
                // A trigger that is still null selects the untriggered path; both paths need a
                // non-empty app ID (checkNotEmpty throws otherwise) and silently skip apps with no
                // metadata record.
                if (((ConditionalEvent) this.c).trigger.get() == null) {
                    AppMeasurementService appMeasurementService = screenEventTask.service;
                    ConditionalEvent conditionalEvent = (ConditionalEvent) this.c;
                    appMeasurementService.getClass();
                    String str4 = conditionalEvent.appId;
                    Preconditions.checkNotEmpty(str4);
                    ConfigRecord configRecordY = appMeasurementService.findMetadata(str4);
                    if (configRecordY != null) {
                        appMeasurementService.processUntriggered(conditionalEvent, configRecordY);
                    }
                } else {
                    AppMeasurementService appMeasurementService2 = screenEventTask.service;
                    ConditionalEvent conditionalEvent2 = (ConditionalEvent) this.c;
                    appMeasurementService2.getClass();
                    String str5 = conditionalEvent2.appId;
                    Preconditions.checkNotEmpty(str5);
                    ConfigRecord configRecordY2 = appMeasurementService2.findMetadata(str5);
                    if (configRecordY2 != null) {
                        appMeasurementService2.processTriggered(conditionalEvent2, configRecordY2);
                    }
                }
                break;
            case 12:
                EngineComponent component = (ConsentStore) this.c;
                String str6 = (String) this.d;
                ConfigManager configManager3 = component.engine.getConfigManager();
                String previousValue = configManager3.lastValue;
                // A change counts only when a previous value existed and differs, so the first
                // value, or the same value again, stores without calling onValueChanged.
                boolean changed = previousValue != null && !previousValue.equals(str6);
                configManager3.lastValue = str6;
                if (changed) {
                    component.engine.getConfigManager().onValueChanged();
                }
                break;
            // Forwards the Boolean from c to the consent store's measurement-enabled setter with
            // its second argument fixed to true.
            case 13:
                ((ConsentStore) this.d).setMeasurementEnabled((Boolean) this.c, true);
                break;
            case 14:
                ScreenReporter screenReporter2 = (ScreenReporter) this.d;
                RemoteServiceProxy remoteServiceProxy = screenReporter2.service;
                AppMeasurementEngine screenEngine = screenReporter2.engine;
                // With no bound service proxy, the screen is not sent and only an error is logged.
                if (remoteServiceProxy == null) {
                    ServiceLogger serviceLogger2 = screenEngine.logger;
                    AppMeasurementEngine.ensureReady(serviceLogger2);
                    serviceLogger2.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenParams screenParams = (ScreenParams) this.c;
                        // Null screen parameters send screen ID 0 with null name and class, so the
                        // service's current screen is reset.
                        if (screenParams == null) {
                            remoteServiceProxy.setCurrentScreen(0L, null, null, screenEngine.context.getPackageName());
                        } else {
                            remoteServiceProxy.setCurrentScreen(screenParams.screenId, screenParams.screenName, screenParams.screenClass, screenEngine.context.getPackageName());
                        }
                        Object obj5 = this.d;
                        ScreenReporter screenReporter3 = (ScreenReporter) obj5;
                        // onServiceUsed runs only after a successful remote call; a
                        // RemoteException skips it and is logged with the exception.
                        screenReporter3.onServiceUsed();
                    } catch (RemoteException e4) {
                        ServiceLogger serviceLogger3 = screenReporter2.engine.logger;
                        AppMeasurementEngine.ensureReady(serviceLogger3);
                        serviceLogger3.error.logWithArg(e4, "Failed to send current screen to the service");

                    }
                }
                break;
            // Passes the disconnected component from c to the reporter held by the connection
            // event in d.
            case 15:
                ScreenReporter.handleServiceDisconnected(((ServiceConnectionEvent) this.d).reporter, (ComponentName) this.c);
                break;
            case 16:
                ((AppMeasurementService) this.c).checkInitialized();
                AppMeasurementService appMeasurementService3 = (AppMeasurementService) this.c;
                Runnable runnable = (Runnable) this.d;
                appMeasurementService3.getWorker().checkOnWorkerThread();
                // The pending list is created on first use and must be touched only on the worker
                // thread, which is checked just before.
                if (appMeasurementService3.pendingTasks == null) {
                    appMeasurementService3.pendingTasks = new ArrayList();
                }
                // The task is queued first and then processPendingTasks is called, so this task
                // runs in queue order after any earlier pending ones.
                appMeasurementService3.pendingTasks.add(runnable);
                ((AppMeasurementService) this.c).processPendingTasks();
                break;
            case 17:
                AppMeasurementService appMeasurementService4 = (AppMeasurementService) this.d;
                appMeasurementService4.getWorker().checkOnWorkerThread();
                // Upload components are built in order, and each is initialized before being
                // stored on the service, so later components can use earlier ones.
                appMeasurementService4.uploadTask = new UploadTask(appMeasurementService4);
    
                AnalyticsEvents analyticsEvents = new AnalyticsEvents(appMeasurementService4);
                analyticsEvents.initialize();
                appMeasurementService4.analyticsEvents = analyticsEvents;
                MeasurementFactory measurementFactoryJ = appMeasurementService4.getSettings();
                ClientStore clientStore = appMeasurementService4.clientStore;
                // The client store must exist before the settings object can hold it; checkNotNull
                // throws when it is missing.
                Preconditions.checkNotNull(clientStore);
                measurementFactoryJ.clientStore = clientStore;
                ProfileStore profileStore = new ProfileStore(appMeasurementService4);
                profileStore.initialize();
                appMeasurementService4.profileStore = profileStore;
                EventBatcher eventBatcher = new EventBatcher(appMeasurementService4);
                eventBatcher.initialize();
                appMeasurementService4.eventBatcher = eventBatcher;
                UploadScheduler uploadScheduler = new UploadScheduler(appMeasurementService4, 1);
                uploadScheduler.initialize();
                appMeasurementService4.uploadScheduler = uploadScheduler;
                PackageStore packageStore = new PackageStore(appMeasurementService4);
                packageStore.initialize();
                appMeasurementService4.packageStore = packageStore;
                appMeasurementService4.databaseHelper = new DatabaseHelper(appMeasurementService4);
                // A component-count mismatch is logged but not thrown, and the service is still
                // marked initialized.
                if (appMeasurementService4.expectedComponents != appMeasurementService4.initializedComponents) {
                    ServiceLogger serviceLogger4 = appMeasurementService4.getLogger();
                    Integer numValueOf3 = Integer.valueOf(appMeasurementService4.expectedComponents);
                    Integer numValueOf4 = Integer.valueOf(appMeasurementService4.initializedComponents);
                    serviceLogger4.error.logWithArgs(numValueOf3, "Not all upload components initialized", numValueOf4);
                }
                appMeasurementService4.initialized = true;
                appMeasurementService4.getWorker().checkOnWorkerThread();
                AnalyticsEvents analyticsEvents2 = appMeasurementService4.analyticsEvents;
                AppMeasurementService.checkReady(analyticsEvents2);
                analyticsEvents2.prepare();
                // First run time is set to the current clock time only while unset (0).
                if (appMeasurementService4.profileStore.firstRunTime.get() == 0) {
                    LongPreference timeStore2 = appMeasurementService4.profileStore.firstRunTime;
                    appMeasurementService4.getClock().getClass();
                    timeStore2.set(System.currentTimeMillis());
                }
                // Processing starts only after every component above exists and the service is
                // marked initialized.
                appMeasurementService4.startProcessing();
                break;
            case 18:
                ConsentStore consentStore3 = ((AppMeasurementDynamiteService) this.d).b.consentStore;
                AppMeasurementEngine.ensureActive(consentStore3);
                u_2 eventInterceptor = (u_2) this.c;
                consentStore3.checkOnWorkerThread();
                consentStore3.checkInitialized();
                // Replacing an interceptor is allowed only when none is set or the same one is
                // passed; a different non-null one while another is set makes checkState throw
                // IllegalStateException.
                if (eventInterceptor != null && eventInterceptor != consentStore3.eventInterceptor) {
                    u_2 eventInterceptor2 = consentStore3.eventInterceptor;
                    Preconditions.checkState(eventInterceptor2 == null, "EventInterceptor already set.");
                }
                // Passing null is never rejected and clears the current interceptor.
                consentStore3.eventInterceptor = eventInterceptor;
                break;
            case 19:
                ImageLoaderEngine loaderEngine = (ImageLoaderEngine) this.d;
                // The existence of the cached file picks the queue: a hit goes to the executor for
                // cached images, a miss to the task executor.
                boolean cachedFileExists = loaderEngine.configuration.fileCache.getFile(((CacheRequest) this.c).cacheKey).exists();
                CacheSource cacheSource = loaderEngine.configuration;
                // Executors that were shut down are recreated unless they were supplied from outside.
                if (!cacheSource.externalSourceExecutor && ((ExecutorService) loaderEngine.taskExecutor).isShutdown()) {
                    // A recreated executor is built from the same thread count, keep-alive and
                    // thread name settings for both queues.
                    loaderEngine.taskExecutor = SharedUtils.createExecutor(cacheSource.threadCount, cacheSource.keepAlive, cacheSource.threadName);
                }
                if (!cacheSource.externalCacheExecutor && ((ExecutorService) loaderEngine.cachedTaskExecutor).isShutdown()) {
                    loaderEngine.cachedTaskExecutor = SharedUtils.createExecutor(cacheSource.threadCount, cacheSource.keepAlive, cacheSource.threadName);
                }
                if (cachedFileExists) {
                    loaderEngine.cachedTaskExecutor.execute((CacheRequest) this.c);
                } else {
                    loaderEngine.taskExecutor.execute((CacheRequest) this.c);
                }
                break;
            default:
                // Drains queued tasks; after 16 in a row it hands itself back to the dispatcher if needed.
                int drainedCount = 0;
                Dispatcher limitedDispatcher;
                // Each iteration runs the task in c, then asks the dispatcher for the next one;
                // the first empty queue ends run() without re-dispatching.
                do {
                    try {
                        ((Runnable) this.c).run();
                    } catch (Throwable th2) {
                        // A throwing task is passed to the shared exception handler, so one
                        // failure does not stop the remaining queued tasks.
                        SharedUtils.handleException(ErrorLog.CONTEXT, th2);
                    }
                    limitedDispatcher = (Dispatcher) this.d;
                    Runnable nextTask = limitedDispatcher.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.c = nextTask;
                } while (++drainedCount < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded(limitedDispatcher));
                // Re-dispatching this same instance keeps the already-fetched next task in c, so
                // it runs first when the dispatcher resumes it.
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                break;
        }
    }

    /**
     * Kind-first form: obj goes to d and obj2 to c.
     */
    public j_2(int i2, Object obj, Object obj2) {
        this.b = i2;
        this.d = obj;
        this.c = obj2;
    }

    /**
     * Kind-last form with the opposite slot order: first goes to c and obj to d.
     */
    public j_2(Object first, Object obj, int type) {
        this.b = type;
        this.c = first;
        this.d = obj;
    }

    /**
     * Fixed kind 16: the service goes to c and the runnable to d, as the pending-task branch
     * expects.
     */
    public j_2(AppMeasurementService appMeasurementService, Runnable runnable) {
        this.b = 16;
        this.c = appMeasurementService;
        this.d = runnable;
    }
}
