/*
 * Immutable, serializable two-value tuple whose equality and hash follow both fields, either of
 * which may be null.
 */
package util;

import java.io.Serializable;
import java.util.Objects;

public final  class Pair implements Serializable {

    public final Object first;

    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair that = (Pair)other;
            if (!Objects.equals(this.first, that.first)) {
                return false;
            } else {
                return Objects.equals(this.second, that.second);
            }
        }
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        Object value = this.first;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example, a
        // first field hashing to 1 and a second hashing to 2 give 33.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return result + secondHash;
    }

    @Override
    public String toString() {
        // Prints as (first, second), with a null field shown as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
