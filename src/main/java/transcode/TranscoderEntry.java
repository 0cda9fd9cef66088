package transcode;

/**
 * A wrapper class for a {@link Transcoder} and information about the type it transcodes from and to.
 */
public final class TranscoderEntry<Z, R>
{
    public final Class<Z>      sourceClass;
    public final Class<R>      resourceClass;
    public final Transcoder<Z, R> transcoder;

    /**
     * Lookups match inputs assignable to sourceClass and requested types that accept
     * resourceClass.
     */
    public TranscoderEntry(Class<Z> fromClass, Class<R> toClass, Transcoder<Z, R> _transcoder)
    {
        sourceClass = fromClass;
        resourceClass = toClass;
        transcoder = _transcoder;
    }
}
