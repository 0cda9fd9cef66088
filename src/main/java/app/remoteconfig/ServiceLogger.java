/*
 * Bundles five sinks, one per Android log priority from VERBOSE to ERROR, so callers choose the
 * level by field, as in logger.warning.log(...).
 */
package app.remoteconfig;

import android.util.Log;

// Measurement logger, one sink per level.
public class ServiceLogger {
    public final ServiceLogSink verbose = new ServiceLogSink(Log.VERBOSE);
    public final ServiceLogSink debug = new ServiceLogSink(Log.DEBUG);
    public final ServiceLogSink info = new ServiceLogSink(Log.INFO);
    public final ServiceLogSink warning = new ServiceLogSink(Log.WARN);
    public final ServiceLogSink error = new ServiceLogSink(Log.ERROR);
}
