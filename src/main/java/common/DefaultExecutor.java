/*
 * Transcoder that returns the resource it was given unchanged and ignores the options.
 */
package common;

import engine.Resource;
import load.AppState;
import transcode.Transcoder;

/** Identity transcoder; UNINITIALIZED_VALUE also marks an unset lazy value. */
public final class DefaultExecutor implements Transcoder {
    /**
     * Callers compare this by identity, so it must stay a separate object from IDENTITY even
     * though both behave the same.
     */
    public static final DefaultExecutor UNINITIALIZED_VALUE = new DefaultExecutor();
    public static final DefaultExecutor IDENTITY = new DefaultExecutor();

    @Override
    public Resource transcode(Resource toTranscode, AppState options) {
        return toTranscode;
    }
}
