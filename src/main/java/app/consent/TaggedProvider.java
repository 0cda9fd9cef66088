/*
 * Provider whose output depends on mode.
 */
package app.consent;

import android.app.Application;

/** Mode 0: consent store of the provided Application. Mode 2: background worker. */
public final class TaggedProvider implements ProviderRef {
    public final Object source;
    public final int mode;

    public TaggedProvider(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0:
                // Every call builds a new ConsentStore, and source must be a ProviderHolder that
                // yields an Application.
                return new ConsentStore((Application) ((ProviderHolder) source).get());
            default:
                // Every mode other than 0 gives a new BackgroundWorker.
                return new BackgroundWorker();
        }
    }
}
