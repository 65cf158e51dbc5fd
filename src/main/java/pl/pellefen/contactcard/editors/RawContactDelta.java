/*
 * Keeps editor data entries grouped by MIME type, in a map from each type to a list of
 * ValuesDelta, and carries them through a Parcel. addEntry files each entry under its own MIME
 * type and creates that type's list on first use. The counting methods walk those lists and can
 * skip entries whose value was cleared to null. hasRoomFor compares the visible count for a
 * constraint's MIME type with that constraint's maximum. The parcel form is a count followed by
 * every entry across all types, and reading re-adds each entry so it is regrouped by its own MIME
 * type.
 */
package pl.pellefen.contactcard.editors;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import pl.pellefen.contactcard.model.DataKindConstraint;

public class RawContactDelta implements Parcelable {

	public static final Parcelable.Creator<RawContactDelta> CREATOR = new RawContactDeltaCreator();

	/**
	 * This class never removes a key, so hasMimeType stays true once any entry of that type has
	 * been added.
	 */
	private final HashMap<String, ArrayList<ValuesDelta>> entriesByMimeType = new HashMap<String, ArrayList<ValuesDelta>>();

	/**
	 * With create false an unknown type yields null; with create true an empty list is stored
	 * first, so later adds go into the same list.
	 */
	private ArrayList<ValuesDelta> getOrCreateEntries(String dataType, boolean create) {
		ArrayList<ValuesDelta> list = entriesByMimeType.get(dataType);
		if (list == null && create) {
			list = new ArrayList<ValuesDelta>();
			entriesByMimeType.put(dataType, list);
		}
		return list;
	}

	/** Return entries matching a specific MIME-type. */
	public ArrayList<ValuesDelta> getEntries(String dataType) {
		// Returns the stored list itself, so callers' changes affect counts and parceling; null if
		// no entry of this type was ever added.
		return getOrCreateEntries(dataType, false);
	}

	public int countEntries(String dataType, boolean onlyVisible) {
		int count = 0;
		final ArrayList<ValuesDelta> list = getEntries(dataType);
		if (list == null) {
			return 0;
		}
		for (ValuesDelta delta : list) {
			// Visible means the value is non-null; an entry holding an empty string still counts.
			final boolean skip = (onlyVisible && !delta.hasValue());

			if (skip) {
				continue;
			}
			count++;
		}
		return count;
	}

	public boolean hasMimeType(String dataType) {
		return entriesByMimeType.containsKey(dataType);
	}
	
	/** Add an entry. */
	public ValuesDelta addEntry(ValuesDelta entry) {
		final ArrayList<ValuesDelta> oldEntries = getOrCreateEntries(entry.getMimeType(), true);
		oldEntries.add(entry);
		return entry;
	}

	/** Return total number of entries, which might be 0 */
	public int countAllEntries(boolean onlyVisible) {
		int count = 0;
		for (String key : entriesByMimeType.keySet()) {
			// Example: two phone entries (one cleared) and one email give 3 with onlyVisible false
			// and 2 with true.
			count += countEntries(key, onlyVisible);
		}
		return count;
	}

	/** Check if an existing {@link DataKindConstraint} has room for another {@link ValuesDelta}. */
	public boolean hasRoomFor(DataKindConstraint kind) {
		final int maxEntries;
		String mimeType;
		int numEntries;
		mimeType = kind.getMimeType();
		numEntries = countEntries(mimeType, true);
		maxEntries = kind.getMaxEntries();
		// -1 means no limit; with max 2 and two visible entries this gives false, while cleared
		// entries take no room.
		return (maxEntries == -1) || (numEntries < maxEntries);
	}

	/** {@inheritDoc} */
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	public void writeToParcel(Parcel dest, int flags) {
		// Allocate entry data
		dest.writeInt(countAllEntries(false));

		// The count written above includes cleared entries, so it matches the number of entries
		// written here; types come out in HashMap iteration order.
		for (ArrayList<ValuesDelta> entries : entriesByMimeType.values()) {
			// Write each child entry
			for (ValuesDelta entry : entries) {
				dest.writeParcelable(entry, flags);
			}
		}
	}

	public void readFromParcel(Parcel source) {
		final ClassLoader loader = getClass().getClassLoader();
		int size;
		// Read parcelables from source
		size = source.readInt();
		for (int i = 0; i < size; i++) {
			// Entries are appended to whatever this object already holds, each under its own MIME
			// type.
			ValuesDelta entry = source.readParcelable(loader);
			addEntry(entry);
		}
	}
}
