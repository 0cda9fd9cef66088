package pools;

/** Source of the consent executors; mode 24 is the shared cached pool. */
public final class ExecutorSource {
    public final int mode;

    public ExecutorSource(int mode) {
        this.mode = mode;
    }
}
