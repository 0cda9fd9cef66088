/*
 * Holds a scheduled time for an upload; execute does nothing.
 */
package app.remoteconfig;

// A scheduled upload; 0 means not scheduled.
public class UploadRecord {
    public long scheduledTime;

    public void execute() {
    }
}
