/*
 * Eager singleton whose fields start null, so configuration and engine must be assigned before
 * anything reads them.
 */
package loader;


// The process-wide image loader: its configuration and engine, set once by MultiTouch.
public final class ImageFetcher {
    private static final ImageFetcher INSTANCE = new ImageFetcher();
    public LoaderConfig configuration;
    public ImageLoaderEngine engine;

    public static ImageFetcher getInstance() {
        return INSTANCE;
    }
}
