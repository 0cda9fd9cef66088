/*
 * Parcelable creator that rebuilds SavedState from a parcel; kind is stored, but neither method
 * reads it, so every kind builds SavedState.
 */
package menu;

import android.os.Parcel;
import android.os.Parcelable;

// Parcel creator; kind 10 builds the satellite menu's SavedState.
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new SavedState[size];
    }
}
