/*
 * Holds one contact's profile, identified by a positive uin, and lets Android pass it between
 * components as a Parcel. Every mutable field is volatile, so a value set on one thread is seen by
 * readers on other threads without locking. writeToParcel and the private Parcel constructor must
 * handle the same fields in the same order with the same types, because a parcel carries no field
 * names. A new field therefore has to be added at the same position in both methods. Some public
 * setters pass text through StringFilter before storing it, while the protected setters store the
 * value unchanged.
 */
package pl.pellefen.commons.braledex;

import android.os.Parcel;
import android.os.Parcelable;

import pl.pellefen.commons.text.StringFilter;

public class BraledexContact implements Parcelable {

	/**
	 * Android finds this field by its exact name when it unparcels a contact, so it must stay
	 * public, static and named CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new BraledexContactCreator();

	/**
	 * Set once, in a constructor, and never changed; it is the only field that is not volatile.
	 */
	private final int uin;
	private volatile int status;

	private volatile int flags;
	private volatile int revision;

	private volatile byte accessLevel;

	private volatile String firstName;
	private volatile String lastName;
	private volatile String nickname;
	private volatile String city;
	private volatile String birthplace;
	private volatile String country;
	private volatile String phone;
	private volatile String mobile;
	private volatile String email;
	private volatile String description;
	private volatile boolean verified;

	// Used by BraledexContactCreator to restore a contact from a parcel
	BraledexContact(Parcel in, byte unused) {
		// The byte argument is never read; the call goes straight to the private constructor,
		// which reads the fields in the order writeToParcel wrote them.
		this(in);
	}

	BraledexContact(int theUin) {
		// Zero and negative values are rejected: 0 or -5 throw, while 1 is accepted. All other
		// fields keep their defaults (0, null, false) until a setter runs.
		if(theUin <= 0)
			throw new IllegalArgumentException("Uin must be > 0");

		uin = theUin;
	}

	public final int getUin() {
		return uin;
	}

	public final int getStatus() {
		return status;
	}

	protected final void setStatus(int status) {
		this.status = status;
	}

	public final int getFlags() {
		return flags;
	}

	public final void setFlags(int flags) {
		this.flags = flags;
	}

	public final byte getAccessLevel() {
		return accessLevel;
	}

	protected final void setAccessLevel(byte value) {
		accessLevel = value;
	}

	public final String getFirstName() {
		return firstName;
	}

	protected final void setFirstName(String value) {
		firstName = (value);
	}

	/**
	 * Only lastName, nickname, city and birthplace go through StringFilter; the protected setters
	 * store firstName, country, phone, mobile, email and description exactly as given.
	 */
	public final void setLastName(String lastName) {
		this.lastName = StringFilter.filter(lastName);
	}

	public final void setNickname(String nickname) {
		this.nickname = StringFilter.filter(nickname);
	}

	public final String getCity() {
		return city;
	}

	public final void setCity(String city) {
		this.city = StringFilter.filter(city);
	}

	public final void setBirthplace(String birthplace) {
		this.birthplace = StringFilter.filter(birthplace);
	}

	protected final void setCountry(String value) {
		country = (value);
	}

	protected final void setPhone(String value) {
		phone = (value);
	}

	protected final void setMobile(String value) {
		mobile = (value);
	}

	protected final void setEmail(String value) {
		email = (value);
	}

	public final String getDescription() {
		return description;
	}

	protected final void setDescription(String value) {
		description = (value);
	}

	protected final void setVerified(boolean value) {
		verified = (value);
	}

	@Override
	public String toString() {
		// Delegates to Object, so the result is the class name plus a hash code, with no contact
		// data.
		return super.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence is the parcel layout: four ints, one byte, ten strings, then one byte. The
		// constructor must read in exactly this order.
		dest.writeInt(uin);
		dest.writeInt(status);
		// The parameter named flags hides the field, so the field needs this. to be written
		// instead of the parcel flags.
		dest.writeInt(this.flags);
		dest.writeInt(revision);

		dest.writeByte(accessLevel);

		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(nickname);
		dest.writeString(city);
		dest.writeString(birthplace);
		dest.writeString(country);

		dest.writeString(phone);
		dest.writeString(mobile);
		dest.writeString(email);

		dest.writeString(description);

		// The boolean is stored as 1 or 0, and the reader treats only 1 as true.
		dest.writeByte((byte) (verified ? 1 : 0));
	}

	private BraledexContact(Parcel in) {
		// If any read is out of step with writeToParcel, every later field gets the wrong value.
		uin = in.readInt();
		status = in.readInt();
		flags = in.readInt();
		revision = in.readInt();

		accessLevel = in.readByte();

		firstName = in.readString();
		lastName = in.readString();
		nickname = in.readString();
		city = in.readString();
		birthplace = in.readString();
		country = in.readString();

		phone = in.readString();
		mobile = in.readString();
		email = in.readString();

		description = in.readString();

		verified = (in.readByte() == 1 ? true : false);
	}
}
