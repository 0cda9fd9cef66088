package app.remoteconfig;

// Per-app metadata.
public class ConfigRecord {
}
