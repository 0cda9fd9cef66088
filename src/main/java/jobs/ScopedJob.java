/*
 * By default accepts the proposed state unchanged; subclasses may override this.
 */
package jobs;

/** A job without children: tryComplete gives the state it completes with. */
public class ScopedJob {
    public Object tryComplete(Object state) {
        return state;
    }
}
