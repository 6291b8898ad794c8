package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/** The saved state of one back-stack entry: its name and the tags it added. */
public final class StackState implements Parcelable {
    public final String name;
    public final java.util.ArrayList<String> tags;

    public StackState(String name, java.util.ArrayList<String> tags) {
        this.name = name;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeStringList(tags);
    }

    public static final Creator<StackState> CREATOR = new Creator<StackState>() {
        public StackState createFromParcel(Parcel parcel) {
            return new StackState(parcel.readString(), parcel.createStringArrayList());
        }

        public StackState[] newArray(int size) {
            return new StackState[size];
        }
    };
}
