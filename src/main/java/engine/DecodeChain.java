/*
 * Immutable description of a decode route from dataClass through resourceClass to transcodeClass,
 * with its steps and a pool. The steps list is stored by reference, so later changes to it show
 * through.
 */
package engine;

import java.util.List;

/** Decode steps from a data class to a transcode class. */
public final class DecodeChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List steps;
    public final Object pool;

    public DecodeChain(Class dataClass, Class resourceClass, Class transcodeClass, List steps, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.pool = pool;
    }
}
