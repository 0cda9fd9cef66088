package app.consent;

/** A provider that the consent graph passes around. */
public interface ProviderRef extends ProviderHolder {
}
