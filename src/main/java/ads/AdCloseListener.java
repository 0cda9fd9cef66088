package ads;

// Marker for the splash callbacks that continue after consent.
public interface AdCloseListener {
}
