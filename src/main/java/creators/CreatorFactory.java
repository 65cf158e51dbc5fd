/*
 * Rebuilds a ContactFieldMap from a parcel that holds an int count followed by that many
 * FieldValue parcelables. Each value is filed under the group for its key. The stored kind does
 * not affect reading.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import contactcard.fields.ContactFieldMap;
import contactcard.fields.FieldValue;

/** Parcel creators by kind; 29 reads a contact card's field values back into their groups. */
public final class CreatorFactory implements Parcelable.Creator<ContactFieldMap> {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ContactFieldMap createFromParcel(Parcel in) {
        ContactFieldMap map = new ContactFieldMap();
        // A count of zero or less skips the loop and returns an empty map.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            FieldValue value = in.readParcelable(FieldValue.class.getClassLoader());
            // Values with the same key join one group in parcel order. Passing true to getGroup is
            // the form used while the group list is being rebuilt.
            map.getGroup(value.key, true).add(value);
        }
        return map;
    }

    @Override
    public ContactFieldMap[] newArray(int size) {
        return new ContactFieldMap[size];
    }
}
