/*
 * Plain mutable holder; fields stay false and null until assigned.
 */
package tasks;

// Thread settings of an executor: strict network ban and the uncaught-throwable strategy.
public class ExecutorTask {
    public boolean preventNetworkOperations;
    public Object handler;
}
