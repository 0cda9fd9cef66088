/*
 * Both bounds are included, and the constructor does not check that start is at most end.
 */
package ranges;

/** Closed int range. */
public final class NumberRange {
    public final int start;
    public final int end;

    public NumberRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
