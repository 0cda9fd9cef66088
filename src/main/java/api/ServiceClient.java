package api;

/** Marker of an API client. */
public interface ServiceClient {
}
