/*
 * Engine component holding a session task and a timer.
 */
package app.remoteconfig;

import base.EngineComponent;
import com.google.android.gms.internal.ads.q4;

// Session tracker.
public class EventTracker extends EngineComponent {
    public PendingTask session;
    public q4 timer;

    public void verifyState() {
        // Delegates to the inherited checkOnWorkerThread and does nothing else.
        checkOnWorkerThread();
    }
}
