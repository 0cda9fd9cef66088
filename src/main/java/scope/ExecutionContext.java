/*
 * Declares only a lookup; callers must handle null for absent keys.
 */
package scope;

/** Map of context elements; get gives null for a missing key. */
public interface ExecutionContext {
    Object get(Object key);
}
