/*
 * kind is ignored; a negative hash code gives a name that starts with a minus sign.
 */
package naming;

// Disk-cache file names: the key's hash code.
public final class NameGenerator {
    public NameGenerator(int kind) {
    }

    public final String generate(String key) {
        return String.valueOf(key.hashCode());
    }
}
