package android.support.v4.media;

// Receiver of j_2 task 0.
public class k_2 {
}
