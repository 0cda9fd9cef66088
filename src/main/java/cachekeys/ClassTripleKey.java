/*
 * Value key of three classes for use in hash maps; equals and hashCode agree, so keys built from
 * the same classes find the same entry.
 */
package cachekeys;

import java.util.Objects;

/** Key made of three classes. */
public final class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassTripleKey)) return false;
        ClassTripleKey that = (ClassTripleKey) other;
        // first and second must be non-null, while third may be null; two keys with a null third
        // are equal.
        return first.equals(that.first) && second.equals(that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        // Mixes the hashes with the usual multiplier 31; a null third adds 0 through
        // Objects.hashCode.
        return 31 * (31 * first.hashCode() + second.hashCode()) + Objects.hashCode(third);
    }
}
