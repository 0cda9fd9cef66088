package androidx.constraintlayout.core.state;

// Holds the activity that the exit path finishes.
public final class a_2 {
    public final Object b;

    public a_2(Object activity) {
        this.b = activity;
    }
}
