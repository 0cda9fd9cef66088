/*
 * Binds stored consent data to the Application it was created for.
 */
package app.consent;

import android.app.Application;

/** Stored consent information of the application. */
public final class ConsentStore {
    public final Application application;
    /**
     * Null until it is assigned; getStoredInfo returns it as it is.
     */
    public Object storedInfo;

    public ConsentStore(Application application) {
        this.application = application;
    }

    public Object getStoredInfo() {
        return storedInfo;
    }
}
