/*
 * Carries a single untyped value across the bridge and has no behavior.
 */
package callback;

// A request handed to the consent WebView bridge.
public class BridgeRequest {
    public Object value;
}
