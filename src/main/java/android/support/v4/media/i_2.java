/*
 * Runnable that chooses its work from the int code fixed at construction.
 */
package android.support.v4.media;

import app.remoteconfig.ScreenReporter;

// Runnable with three operands; the int picks the task (14: a service call of a ScreenReporter).
public final class i_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The parameter order differs from the field order: the three operands come first and the code
     * comes last.
     */
    public i_2(Object b, Object c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        // Only code 14 does any work, calling onServiceUsed on b, which must then be a
        // ScreenReporter; any other code returns at once.
        switch (this.a) {
            case 14:
                ((ScreenReporter) this.b).onServiceUsed();
                break;
            default:
                break;
        }
    }
}
