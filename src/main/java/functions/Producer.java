/*
 * Zero-argument callback with an untyped result, usable as a lambda.
 */
package functions;

/** Function of no arguments. */
public interface Producer {
    Object invoke();
}
