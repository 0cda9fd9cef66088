package transcode;

import registry.EncoderEntry;

import java.util.ArrayList;

import load.Encoder;

/**
 * Holds registered transcoder or encoder entries, looked up by class.
 */
public final class TranscoderRegistry
{
    /**
     * This raw list holds TranscoderEntry or EncoderEntry items. getTranscoder and getEncoder cast
     * every element they reach, so one registry must hold only one kind.
     */
    public final ArrayList entries = new ArrayList();

    public TranscoderRegistry(int i)
    {
        if(i!=1) {
            if(i!=2) {
                if(i!=3) {

                }
            }
        }
    }

    /**
     * Returns a {@link Transcoder} registered for the given source class and resource class if one
     * can be found, otherwise throws an {@link IllegalArgumentException}.
     *
     * @param resourceClass The class of resource that will be transcoded (the input to {@link Transcoder#transcode}).
     * @param transcodeClass The class of resource that will be returned by {@link Transcoder#transcode}.
     * @throws IllegalArgumentException if no transcoder is registered for the given classes.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> Transcoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass)
    {
        // If the input already is a transcodeClass, IDENTITY is returned without looking at
        // entries.
        if (transcodeClass.isAssignableFrom( resourceClass ))
        {
            return (Transcoder<Z, R>) common.DefaultExecutor.IDENTITY;
        }

        // The first match in insertion order wins, so more specific entries must be added earlier.
        for (TranscoderEntry<?, ?> entry : (ArrayList<TranscoderEntry<?, ?>>) entries)
        {
            if (entry.sourceClass.isAssignableFrom( resourceClass )
                && transcodeClass.isAssignableFrom( entry.resourceClass ))
            {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        throw new IllegalArgumentException( "No transcoder registered to transcode from "
                                            + resourceClass + " to " + transcodeClass );
    }

    @SuppressWarnings("unchecked")
    public synchronized Encoder getEncoder(Class resourceClass)
    {
        int size = entries.size();

        // The first entry whose dataClass accepts resourceClass wins, in insertion order.
        for (int i = 0; i < size; i++)
        {
            EncoderEntry entry = (EncoderEntry) entries.get( i );

            if (entry.dataClass.isAssignableFrom( resourceClass ))
            {
                return entry.encoder;
            }
        }

        // A null return means no encoder matched; callers must check for it.
        return null;
    }

    /**
     * Returns the known classes the given class can be transcoded to.
     *
     * @param fromClass    The class to be transcoded.
     * @param toClass The class to be transcoded to.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ArrayList<Class<R>> getTranscodeTypes(Class<Z> fromClass, Class<R> toClass)
    {
        ArrayList<Class<R>> transcodeClasses = new ArrayList();
        // In the identity case only toClass is returned and entries are not consulted.
        if (toClass.isAssignableFrom( fromClass ))
        {
            transcodeClasses.add( toClass );
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : (ArrayList<TranscoderEntry<?, ?>>) entries)
        {
            // The contains check keeps each resource class once, even when several entries produce
            // it. An empty list means no route.
            if (entry.sourceClass.isAssignableFrom( fromClass )
                && toClass.isAssignableFrom( entry.resourceClass )
                && !transcodeClasses.contains( entry.resourceClass ))
            {
                transcodeClasses.add( (Class<R>) entry.resourceClass );
            }
        }

        return transcodeClasses;
    }
}
