/*
 * Calls the app can make on the measurement service: beginning and ending scopes, logging events
 * and entries, reading entries and properties, and fetching identifiers such as the instance and
 * app ids.
 */
package remoteconfig;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Measurement API surface. */
public interface MeasurementApi {
    int getMaxEntries(String origin);
    void endScope(String name);
    List getEntries(String name, String origin);
    Map getProperties(String name, String origin, boolean includeInternal);
    void putEntry(Bundle bundle);
    void logEvent(String origin, Bundle params, String name);
    void clearEntry(String name, Bundle params, String origin);
    long generateId();
    String getCurrentName();
    String getCurrentClassName();
    String getInstanceId();
    String getAppId();
    void beginScope(String name);
}
