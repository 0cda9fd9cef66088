package api;

/** Marker of API options. */
public interface ClientOptions {
}
