/*
 * Checked exception thrown when the last used time of the app set ID can't be stored.
 */
package appset;

// Storing the app set ID failed.
public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
