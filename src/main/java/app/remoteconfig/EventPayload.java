/*
 * Plain mutable record of an interceptor and two long times, null and zero until set.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.u_2;

// Payload of the going-to-background event.
public class EventPayload {
    public u_2 interceptor;
    public long timestamp;
    public long elapsedTime;
}
