package app.consent;

/** Factory provider: a new object per get(). */
public interface Provider extends ProviderRef {
}
