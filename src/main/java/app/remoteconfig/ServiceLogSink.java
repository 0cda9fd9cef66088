/*
 * Writes messages at one fixed Android log priority; the two helpers append one or two arguments
 * after a colon before writing.
 */
package app.remoteconfig;

import android.util.Log;

// One log level of the measurement logger (tag "FA").
public class ServiceLogSink {
    public final int priority;

    public ServiceLogSink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        // logWithArg(5, "Count") writes "Count: 5", and a null arg prints as "null".
        log(message + ": " + arg);
    }

    public void logWithArgs(Object arg, String message, Object arg2) {
        // logWithArgs(1, "Range", 9) writes "Range: 1, 9".
        log(message + ": " + arg + ", " + arg2);
    }
}
