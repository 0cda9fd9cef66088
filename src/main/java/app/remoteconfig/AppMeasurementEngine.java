/*
 * Central registry for the measurement components. Whoever builds the engine fills in the fields,
 * and components reach one another through it. The static checks turn a missing or uninitialized
 * component into an IllegalStateException before it is used. Startup progress is kept as a count
 * of initialized components, an expected total and a flag. The two query methods combine
 * configManager and preferenceStore.
 */
package app.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import base.EngineComponent;

import java.util.concurrent.atomic.AtomicInteger;

// Holds the measurement components and their startup state.
public class AppMeasurementEngine {
    public Context context;
    public ServiceDependencies worker;
    public MeasurementFactory settings;
    public ConnectivityMonitor connectivityMonitor;
    public ConnectivityMonitor network;
    public ConfigManager configManager;
    public EventQueue eventQueue;
    public ScreenReporter screenReporter;
    public PermissionChecker permissionChecker;
    public PreferenceStore preferenceStore;
    public ConsentStore consentStore;
    public EventTracker eventTracker;
    public ServiceLogger logger;
    /**
     * Atomic, so components on different threads can count themselves without a lock.
     */
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public boolean initialized;
    public String appIdOverride;
    public long launchTime;

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        ensureReady(component);
        // The argument must be an EngineComponent, or the cast throws ClassCastException instead
        // of IllegalStateException.
        if (!((EngineComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void ensureActive(Object component) {
        // Runs the same checks as ensureInitialized and tests nothing more.
        ensureInitialized(component);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public EventQueue getEventStore() {
        return eventQueue;
    }

    public ScreenReporter getScreenReporter() {
        return screenReporter;
    }

    // Uploading needs a GMP or an AdMob app ID.
    public boolean isUploadPossible() {
        // configManager must be set. For example, a null GMP ID and an AdMob ID of "x" give true,
        // while both null or empty give false.
        return !TextUtils.isEmpty(configManager.getGmpAppId()) || !TextUtils.isEmpty(configManager.admobAppId);
    }

    // Enabled unless it was switched off.
    public boolean isMeasurementEnabled() {
        // Only an explicit FALSE disables; both null from an unset preference and TRUE give true.
        return !Boolean.FALSE.equals(preferenceStore.getMeasurementEnabled());
    }
}
