/*
 * Holds the upload components, each built with a back-reference to this service, plus a list of
 * tasks waiting to run. Components call their initialize methods to raise initializedComponents,
 * while checkInitialized guards on the separate initialized flag. startProcessing drains the
 * pending tasks once, in list order.
 */
package app.remoteconfig;

import clock.Clock;

import java.util.List;

// Upload side of measurement: its components and the queue of pending tasks.
public class AppMeasurementService {
    public ServiceDependencies worker;
    public MeasurementFactory settings;
    public ServiceLogger logger;
    /**
     * Raw list in which null means nothing is queued; every element must be a Runnable.
     */
    public List pendingTasks;
    public UploadTask uploadTask;
    public AnalyticsEvents analyticsEvents;
    public ClientStore clientStore;
    public ProfileStore profileStore;
    public EventBatcher eventBatcher;
    public UploadScheduler uploadScheduler;
    public PackageStore packageStore;
    public DatabaseHelper databaseHelper;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;

    /**
     * Throws IllegalStateException when the component is null.
     */
    public static void checkReady(Object component) {
        AppMeasurementEngine.ensureReady(component);
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Upload service is not initialized");
        }
    }

    public ServiceDependencies getWorker() {
        return worker;
    }

    public MeasurementFactory getSettings() {
        return settings;
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    /**
     * Returns a new Clock instance on every call.
     */
    public Clock getClock() {
        return new Clock() {
        };
    }

    // No metadata is stored, so every event is dropped.
    public ConfigRecord findMetadata(String appId) {
        return null;
    }

    public void processUntriggered(ConditionalEvent event, ConfigRecord metadata) {
    }

    public void processTriggered(ConditionalEvent event, ConfigRecord metadata) {
    }

    // Runs the queued tasks in order and empties the queue.
    public void processPendingTasks() {
        List tasks = pendingTasks;
        // The field is cleared before the tasks run, so a second call finds nothing and a task
        // that queues work cannot change the list being iterated. If a task throws, the rest are
        // lost.
        pendingTasks = null;
        if (tasks != null) {
            for (Object task : tasks) {
                ((Runnable) task).run();
            }
        }
    }

    public void startProcessing() {
        processPendingTasks();
    }
}
