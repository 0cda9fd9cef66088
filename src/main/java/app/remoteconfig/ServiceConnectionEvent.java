package app.remoteconfig;

// A service disconnect for its reporter.
public class ServiceConnectionEvent {
    public ScreenReporter reporter;
}
