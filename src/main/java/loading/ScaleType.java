/*
 * A null scale type skips ImageDecoder's final resize step.
 */
package loading;

// How the decoder scales: EXACTLY shrinks the bitmap to fit the target size.
public enum ScaleType {
    EXACTLY
}
