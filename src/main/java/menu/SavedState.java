package menu;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState
{
    public boolean             expanded;
    public float               radius;
    public int                 position;
    public int                 index;
    public int                 count;
    public boolean             visible;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(10);

    public SavedState(Parcelable superState)
    {
        super( superState );
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest,  flags);
        // Booleans are written as strings. The Parcel constructor must read the fields in exactly
        // this order and with these types.
        dest.writeString(Boolean.toString(expanded));
        dest.writeFloat(radius);
        dest.writeInt(position);
        dest.writeInt(index);
        dest.writeInt(count);
        dest.writeString(Boolean.toString(visible));
    }

    public SavedState(Parcel in)
    {
        super( in );
        // Boolean.valueOf returns true only for "true" in any case; null or any other text gives
        // false.
        expanded = Boolean.valueOf(in.readString());
        radius = in.readFloat();
        position = in.readInt();
        index = in.readInt();
        count = in.readInt();
        visible = Boolean.valueOf(in.readString());
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}
