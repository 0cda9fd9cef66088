/*
 * Two-argument callback with untyped inputs and result, usable as a lambda.
 */
package functions;

/** Function of two arguments. */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
