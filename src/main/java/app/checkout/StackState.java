package app.checkout;

import android.os.Parcel;
import android.os.Parcelable;

/** The saved state of one back-stack entry; the sheets use no back stack, so it holds nothing. */
public final class StackState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final Creator<StackState> CREATOR = new Creator<StackState>() {
        public StackState createFromParcel(Parcel parcel) {
            return new StackState();
        }

        public StackState[] newArray(int size) {
            return new StackState[size];
        }
    };
}
