/*
 * Flag-only task in which start and cancel just set or clear active; both can be repeated safely.
 */
package app.remoteconfig;

// A task that can be started and cancelled.
public class PendingTask {
    public boolean active;

    public void start() {
        active = true;
    }

    public void cancel() {
        active = false;
    }
}
