/*
 * Carries one boolean beside the superclass's state. writeToParcel appends it as an int after the
 * superclass's data, and the Parcel constructor reads it back from that same position.
 */
package app.chat4;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The message list's saved state: the list's own and whether it was at the bottom.
 */
public final class MessageListSavedState extends View.BaseSavedState {
    public boolean atBottom;

    public MessageListSavedState(Parcelable superState) {
        super(superState);
    }

    MessageListSavedState(Parcel in) {
        super(in);
        // Any non-zero int reads as true. This read must stay in step with the write in
        // writeToParcel.
        this.atBottom = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.atBottom ? 1 : 0);
    }

    /**
     * The framework uses CREATOR to rebuild the state from a parcel.
     */
    public static final Parcelable.Creator<MessageListSavedState> CREATOR = new Parcelable.Creator<MessageListSavedState>() {
        @Override
        public MessageListSavedState createFromParcel(Parcel in) {
            return new MessageListSavedState(in);
        }

        @Override
        public MessageListSavedState[] newArray(int size) {
            return new MessageListSavedState[size];
        }
    };
}
