package pl.pellefen.contactcard.editors;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuesDelta implements Parcelable {

	/**
	 * Shared by all instances. Each new entry takes the next negative ID: -1, -2, -3 and so on.
	 */
	protected static long nextTempId = -1L;
	private long mId;
	private String mMimeType = null;
	private String mValue;

	public static final Parcelable.Creator<ValuesDelta> CREATOR = new ValuesDeltaCreator();

	/** Creates an empty delta without a MIME type. */
	public ValuesDelta() {
	}

	/** Creates a delta with an empty value and a temporary ID. */
	public ValuesDelta(final String mimeType) {
		mMimeType = mimeType;
		mValue = "";
		// Post-decrement: this entry takes the current value and the next one gets one less.
		mId = nextTempId--;
	}

	public ValuesDelta(final String mimeType, long dataId, String value) {
		mMimeType = mimeType;
		mValue = value;
		mId = dataId;
	}

	/** Returns the mimetype of data represented by this delta */
	public String getMimeType() {
		return mMimeType;
	}

	/** Returns the id of the data entry represented by this delta */
	public Long getId() {
		return mId;
	}

	/** Returns the value of the kind of the data represented by this delta */
	public String getValue() {
		return mValue;
	}

	public boolean isValueTrue() {
		// Only a case-insensitive "true" gives true. Null or any other text gives false.
		return Boolean.parseBoolean(mValue);
	}

	/** Sets the value of the kind of the data represented by this delta */
	public ValuesDelta setValue(String value) {
		if (value != null) {
			// A null value becomes "", which still counts as set for hasValue. Only clearValue
			// makes the entry count as having no value.
			mValue = value.trim();
		} else {
			mValue = "";
		}
		return this;
	}

	/** Stores a boolean as the value */
	public ValuesDelta setValueBoolean(boolean isTrue) {
		mValue = Boolean.toString(isTrue);
		return this;
	}

	public void clearValue() {
		mValue = null;
	}

	/**
	 * Returns true if a value is set.
	 */
	public boolean hasValue() {
		return (mValue != null);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("{ ");
		builder.append("mMimeType=" + mMimeType);
		builder.append(", mId=" + mId);
		builder.append(", mValue=" + mValue);
		builder.append("}");
		return builder.toString();
	}

	/** {@inheritDoc} */
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match readFromParcel.
		dest.writeString(mMimeType);
		dest.writeLong(mId);
		dest.writeString(mValue);
	}

	public void readFromParcel(Parcel source) {
		mMimeType = source.readString();
		mId = source.readLong();
		mValue = source.readString();
	}
}
