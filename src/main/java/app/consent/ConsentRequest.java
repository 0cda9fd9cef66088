/*
 * Mutable consent request record whose fields callers fill one by one; the constructor ignores its
 * mode argument.
 */
package app.consent;

import java.util.List;

/** Consent request record. */
public final class ConsentRequest {
    public Object deviceInfo;
    public boolean tagForUnderAgeOfConsent;
    public Object storedInfo;
    public String appId;
    public String languageTag;
    public Object displayInfo;
    public Object appInfo;
    public Object sdkInfo;
    /**
     * Raw List, null until it is assigned.
     */
    public List debugOptions;

    public ConsentRequest(int mode) {
    }
}
