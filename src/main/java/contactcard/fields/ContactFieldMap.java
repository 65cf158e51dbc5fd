/*
 * Groups FieldValue entries into lists keyed by a string and writes them to a parcel. getGroup
 * finds a list and can create it on demand, and countValues counts a list's entries. writeToParcel
 * writes one total count, then every value from every list.
 */
package contactcard.fields;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public final class ContactFieldMap implements Parcelable {
    public static final Creator<ContactFieldMap> CREATOR = new CreatorFactory(29);
    public final HashMap groups = new HashMap();

    /**
     * Returns the list stored under str. When z is true, a missing list is created and stored
     * first, so the result is never null; when z is false, an unknown key gives null.
     */
    public final ArrayList getGroup(String str, boolean z) {
        ArrayList arrayList = (ArrayList) this.groups.get(str);
        if (arrayList == null && z) {
            arrayList = new ArrayList();
            this.groups.put(str, arrayList);
        }
        return arrayList;
    }

    // When z is set, only values that carry data are counted.
    public final int countValues(String str, boolean z) {
        // Passing false means a lookup never adds an empty list, and a missing group counts as 0.
        ArrayList group = getGroup(str, false);
        if (group == null) {
            return 0;
        }
        int size = group.size();
        int i = 0;
        int i2 = 0;
        while (i < size) {
            FieldValue fieldValue = (FieldValue) group.get(i);
            i++;
            if (!z || fieldValue.text != null) {
                i2++;
            }
        }
        return i2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The total is summed with z false, so values whose text is null are counted too, matching
        // what the loop below writes; for example, groups of 2 and 3 values write 5 and then five
        // parcelables.
        int i2 = 0;
        for (String str : (Set<String>) this.groups.keySet()) {
            i2 += countValues(str, false);
        }
        parcel.writeInt(i2);
        // Only the values are written, not the keys, in the map's iteration order.
        for (ArrayList arrayList : (Collection<ArrayList>) this.groups.values()) {
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                parcel.writeParcelable((FieldValue) arrayList.get(i3), i);
            }
        }
    }
}
