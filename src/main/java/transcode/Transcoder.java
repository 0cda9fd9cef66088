package transcode;

import load.AppState;

import engine.Resource;

/**
 * An interface for converting from one type of resource to another.
 *
 * @param <Z> The type of resource to be converted
 * @param <R> The type of resource to be returned
 */
public interface Transcoder<Z, R>
{
    /**
     * Converts the given resource to a resource of another type and returns it.
     *
     * @param toTranscode The resource to convert.
     * @return A new transcoded resource.
     */
    Resource transcode(Resource toTranscode, AppState options);
}
