/*
 * Keeps a menu's settings across view-state saving. writeToParcel writes six fields after the
 * parent state, and the Parcel constructor reads them back in the same order, so both sequences
 * must change together.
 */
package menu;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState
{
    public boolean             expanded;
    public float               totalSpacingDegree;
    public int                 satelliteDistance;
    public int                 index;
    public int                 expandDuration;
    public boolean             closeOnClick;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(10);

    public SavedState(Parcelable superState)
    {
        super( superState );
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest,  flags);
        // Booleans are written as strings. On read, Boolean.valueOf gives true only for "true" in
        // any letter case, and false for anything else, including null.
        dest.writeString(Boolean.toString(expanded));
        dest.writeFloat(totalSpacingDegree);
        dest.writeInt(satelliteDistance);
        dest.writeInt(index);
        dest.writeInt(expandDuration);
        dest.writeString(Boolean.toString(closeOnClick));
    }

    public SavedState(Parcel in)
    {
        super( in );
        expanded = Boolean.valueOf(in.readString());
        totalSpacingDegree = in.readFloat();
        satelliteDistance = in.readInt();
        index = in.readInt();
        expandDuration = in.readInt();
        closeOnClick = Boolean.valueOf(in.readString());
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}
