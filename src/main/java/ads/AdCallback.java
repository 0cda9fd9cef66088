/*
 * Two-step ad callback: onStart comes first, then onAdFinished with an id and a source string.
 */
package ads;

// Told when an ad flow starts and when it has finished.
public interface AdCallback {
    void onStart();

    void onAdFinished(int id, String from);
}
