package callback;

// A request handed to the consent WebView bridge.
public class RequestHolder {
    public Object value;
}
