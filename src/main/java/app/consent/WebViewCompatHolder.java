/*
 * Stub bridge that handles nothing; the static probe result is shared by all instances.
 */
package app.consent;

import callback.BridgeRequest;

// Consent WebView bridge; javascriptSupported caches the evaluateJavascript probe.
public class WebViewCompatHolder {
    /**
     * A Boolean object, so null can mean that no probe has run yet.
     */
    public static Boolean javascriptSupported;

    // No request kind is handled here.
    public boolean handle(BridgeRequest holder) {
        return false;
    }
}
