package clock;

// Wall-clock abstraction.
public interface Clock {
}
