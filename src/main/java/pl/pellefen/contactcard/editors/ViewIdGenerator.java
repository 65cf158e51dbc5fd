package pl.pellefen.contactcard.editors;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import pl.pellefen.contactcard.model.DataKindConstraint;

/**
 * Generates view IDs for data kinds and their entries, keeping the
 * assignments in a {@link Bundle}.
 */
public final class ViewIdGenerator implements Parcelable {

	private static final StringBuilder keyBuilder = new StringBuilder();

	public static final Parcelable.Creator<ViewIdGenerator> CREATOR = new ViewIdGeneratorCreator();

	private Bundle idBundle = new Bundle();
	private int nextId = 1;

	public ViewIdGenerator() {
	}

	/** Return unique ID for the parent and requested item. */
	public int getId(DataKindConstraint kind, ValuesDelta entry, int childIndex) {
		String key = buildKey(kind, entry, childIndex);
		// 0 means no ID has been assigned for this key yet, which is why IDs start at 1.
		int id = idBundle.getInt(key, 0);
		if (id == 0) {
			// Create new ID for this child and push into bundle
			id = nextId++ & 0x0000ffff;
			idBundle.putInt(key, id);
		}
		return id;
	}

	/**
	 * Builds keys like "_id*<mime>*<entryId>*<childIndex>". A null kind or entry stops the key
	 * there, and a childIndex of -1 leaves off the index part.
	 */
	private static String buildKey(DataKindConstraint kind, ValuesDelta entry, int childIndex) {
		keyBuilder.setLength(0);
		// Start building key
		keyBuilder.append("_id");
		if (kind != null) {
			keyBuilder.append('*').append(kind.getMimeType());
			if (entry != null) {
				keyBuilder.append('*').append(entry.getId());
				if (childIndex != -1) {
					keyBuilder.append('*').append(childIndex);
				}
			}
		}
		return keyBuilder.toString();
	}

	/** {@inheritDoc} */
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	public void writeToParcel(Parcel dest, int flags) {
		// Written in the same order that readFromParcel reads back.
		dest.writeInt(nextId);
		dest.writeBundle(idBundle);
	}

	final void readFromParcel(Parcel source) {
		nextId = source.readInt();
		idBundle = source.readBundle();
	}
}
