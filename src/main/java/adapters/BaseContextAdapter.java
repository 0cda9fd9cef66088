package adapters;

// Common base of the context adapters.
public abstract class BaseContextAdapter {
}
