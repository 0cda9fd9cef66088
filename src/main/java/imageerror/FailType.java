/*
 * DisplayTask sets IO_ERROR, DECODING_ERROR, OUT_OF_MEMORY or UNKNOWN, depending on how its load
 * fails.
 */
package imageerror;

// Why a frame image failed to load; FrameLoadCallback maps the ordinals to messages.
public enum FailType {
    IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
}
