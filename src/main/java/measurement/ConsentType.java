/*
 * Two storage consent categories, listed by values() in declaration order.
 */
package measurement;

// Consent categories.
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
