/*
 * Base dependency interface; each implementation decides whether get() caches or builds anew.
 */
package app.consent;

/** Resolves a dependency on each call. */
public interface ProviderHolder {
    Object get();
}
