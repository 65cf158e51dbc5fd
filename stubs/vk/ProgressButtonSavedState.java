// Stands in for the progress button's saved view state (whether its progress is shown).
package vk;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ProgressButtonSavedState extends View.BaseSavedState {
    public boolean progressShown;

    public ProgressButtonSavedState(Parcelable superState) {
        super(superState);
    }

    ProgressButtonSavedState(Parcel in) {
        super(in);
        progressShown = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(progressShown ? 1 : 0);
    }

    public static final Parcelable.Creator<ProgressButtonSavedState> CREATOR = new Parcelable.Creator<ProgressButtonSavedState>() {
        @Override
        public ProgressButtonSavedState createFromParcel(Parcel in) {
            return new ProgressButtonSavedState(in);
        }

        @Override
        public ProgressButtonSavedState[] newArray(int size) {
            return new ProgressButtonSavedState[size];
        }
    };
}
