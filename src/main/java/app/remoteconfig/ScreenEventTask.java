/*
 * Carries only a service reference for a task to use and has no behavior of its own.
 */
package app.remoteconfig;

// Holds the service for a conditional-event task.
public class ScreenEventTask {
    public AppMeasurementService service;
}
