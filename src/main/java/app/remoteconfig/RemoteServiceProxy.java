/*
 * One call that forwards the current screen's id, name, class and package to the bound service,
 * which may fail with RemoteException.
 */
package app.remoteconfig;

import android.os.RemoteException;

// Binder proxy of the measurement service.
public interface RemoteServiceProxy {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
