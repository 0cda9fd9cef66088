/*
 * Three debug switches for consent requests, declared in this order.
 */
package app.consent;

/** Debug options of a consent request. */
public enum DebugOption {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
