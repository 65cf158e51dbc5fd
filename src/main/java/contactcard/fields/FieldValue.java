package contactcard.fields;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a contact card field of kind key: its text (null once the field is removed) and
 * the CONTACT_ATTRIBUTES row it came from (rowId, -1 for a new value).
 */
public class FieldValue implements Parcelable {
    public static final Creator<FieldValue> CREATOR = new Creator<FieldValue>() {
        @Override
        public FieldValue createFromParcel(Parcel in) {
            FieldValue value = new FieldValue();
            value.key = in.readString();
            value.text = in.readString();
            value.rowId = in.readLong();
            return value;
        }

        @Override
        public FieldValue[] newArray(int size) {
            return new FieldValue[size];
        }
    };

    public String key;
    public String text;
    public long rowId = -1;

    public FieldValue() {
    }

    /** A new, empty value of the kind. */
    public FieldValue(String key) {
        this.key = key;
        this.text = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(text);
        out.writeLong(rowId);
    }
}
