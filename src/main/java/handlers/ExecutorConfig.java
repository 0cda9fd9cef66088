/*
 * Mutable holder of one strategy code; an unset field is 0, which is neither 10 nor 11.
 */
package handlers;

// Uncaught-throwable strategy: 10 ignore, 11 log, else rethrow.
public class ExecutorConfig {
    public int behavior;
}
