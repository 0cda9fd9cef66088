/*
 * Static helper that makes one fixed folder under a parent path and returns it.
 */
package files;

import java.io.File;

// Creates the app's fixed storage folders.
public final class FileHelper {
    public static FileHelper instance;

    public FileHelper() {
    }

    // which 2 is the outer folder, 1 the inner one; a failed mkdirs still returns the File.
    public static File createDirectory(String parent, int which) {
        File dir = new File(parent, which == 2 ? "PhotoFrames" : "Frames");
        // mkdirs also creates any missing parents and returns false when the folder already
        // exists, and that result is ignored.
        dir.mkdirs();
        return dir;
    }
}
