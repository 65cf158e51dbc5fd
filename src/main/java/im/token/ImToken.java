/*
 * Immutable value pairing a profile id with an optional token string, written to an Android Parcel
 * as a long followed by a string. Equality and hashing use both fields, and hasValue reports
 * whether a non-empty token is present.
 */
package im.token;

import app.roulette.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImToken implements Parcelable {
    /**
     * Reading is left to a shared creator picked by index 20; because writeToParcel writes the
     * long and then the string, a reader has to consume them in that same order.
     */
    public static final Parcelable.Creator<ImToken> CREATOR = new IndexedCreator(20);
    public final long profileId;
    public final String value;

    public ImToken(long profileId, String str) {
        this.profileId = profileId;
        this.value = str;
    }

    public final boolean hasValue() {
        CharSequence charSequence = this.value;
        // Null and the empty string both count as no value; a single space counts as a value.
        return !(charSequence == null || charSequence.length() == 0);
    }

    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.profileId);
        parcel.writeString(this.value);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImToken)) {
            return false;
        }
        ImToken imToken = (ImToken) obj;
        if (this.profileId != imToken.profileId) {
            return false;
        }
        return Intrinsics.areEqual(this.value, imToken.value);
    }

    public int hashCode() {
        // Standard 31-multiplier combination; a null value contributes 0, so ImToken(5, null)
        // hashes to Long.hashCode(5) * 31.
        int hashCode = Long.hashCode(this.profileId) * 31;
        String str = this.value;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ImToken(profileId=" + this.profileId + ", value=" + this.value + ')';
    }
}
