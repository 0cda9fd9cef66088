/*
 * Immutable key holding one mode number; it has no equals override, so two tokens match only when
 * they are the same object.
 */
package clients;

/** Key of an API client. */
public final class ClientToken {
    public final int mode;

    public ClientToken(int mode) {
        this.mode = mode;
    }
}
