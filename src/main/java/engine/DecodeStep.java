/*
 * Immutable record of one decode stage: its decoders turn dataClass into resourceClass, then the
 * transcoder turns that into transcodeClass.
 */
package engine;

import java.util.List;

import transcode.Transcoder;

/** Decoders of one resource class and the transcoder applied after them. */
public final class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    /**
     * DefaultExecutor.IDENTITY works here when resourceClass and transcodeClass match, since it
     * returns the resource unchanged.
     */
    public final Transcoder transcoder;
    public final Object pool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Transcoder transcoder, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
