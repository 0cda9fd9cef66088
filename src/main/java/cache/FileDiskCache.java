/*
 * Stores streams as files under one directory, naming each file from its key through a
 * NameGenerator, with no size limit or eviction. getFile maps a key to its file, and save fills
 * that file through a temporary copy.
 */
package cache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import naming.NameGenerator;

// Unlimited disk cache: one file per key in dir.
public final class FileDiskCache {
    public final File dir;
    public final NameGenerator nameGenerator;

    public FileDiskCache(File dir, NameGenerator nameGenerator) {
        this.dir = dir;
        this.nameGenerator = nameGenerator;
    }

    public final File getFile(String key) {
        // Creates the directory on every lookup, so a directory removed while the app runs is made
        // again; the result of mkdirs is ignored.
        dir.mkdirs();
        return new File(dir, nameGenerator.generate(key));
    }

    public final void save(String key, InputStream in) throws IOException {
        File file = getFile(key);
        // Data goes first to a ".tmp" sibling, so the key's file is replaced only after the whole
        // stream has been copied.
        Path temp = new File(file.getPath() + ".tmp").toPath();
        // try-with-resources closes the caller's stream on both success and failure.
        try (InputStream source = in) {
            Files.copy(source, temp, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed copy leaves no temp file behind, and the caller still gets the error.
            Files.deleteIfExists(temp);
            throw e;
        }
        Files.move(temp, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
