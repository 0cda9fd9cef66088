/*
 * Engine component that checks connectivity through the engine's context.
 */
package app.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import base.EngineComponent;

// Network state of the engine's context.
public class ConnectivityMonitor extends EngineComponent {
    public ConnectivityMonitor(AppMeasurementEngine engine) {
        this.engine = engine;
    }

    /**
     * Only delegates to the inherited initialize.
     */
    public void start() {
        initialize();
    }

    public boolean isEnabled() {
        // Reads the active network fresh on every call; no network or a disconnected one gives
        // false.
        NetworkInfo info = ((ConnectivityManager) engine.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
