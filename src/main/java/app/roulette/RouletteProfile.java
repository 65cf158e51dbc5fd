/*
 * Immutable value for one roulette profile that can travel in a Parcel. The constructor rejects a
 * non-positive uin and text that starts or ends with whitespace or control characters. equals and
 * hashCode both cover all seven fields, and writeToParcel writes them in declaration order.
 */
package app.roulette;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import strings.KeyJoiner;
import text.layout.HashUtils;

public final class RouletteProfile implements Parcelable {
    /**
     * RouletteParcelCreator(0) rebuilds instances. It must read fields in the order writeToParcel
     * writes them, since a Parcel is read in sequence.
     */
    public static final Parcelable.Creator<RouletteProfile> CREATOR = new RouletteParcelCreator(0);
    public final int uin;
    public final int age;
    public final int gender;
    public final String label;
    public final String city;
    public final String description;
    public final String about;

    public RouletteProfile(int uin, int age, int gender, String label, String city, String description, String about) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(about, "about");
        this.uin = uin;
        this.age = age;
        this.gender = gender;
        this.label = label;
        this.city = city;
        this.description = description;
        this.about = about;
        // The checks run after the fields are assigned, but a throw still hands no instance to the
        // caller.
        if (uin <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Text values must not start or end with whitespace or control characters.
        if (Intrinsics.compare(label.charAt(0), 32) <= 0 || Intrinsics.compare(label.charAt(StringsKt.getLastIndex(label)), 32) <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // label is read at index 0 with no length check, so it must be non-empty; city,
        // description and about may be empty and are checked only when they are not. A char
        // compares at most 32 for a space and every control character below it. A leading space or
        // a trailing newline is rejected, while "Ann" passes.
        if (city.length() > 0 && (Intrinsics.compare(city.charAt(0), 32) <= 0 || Intrinsics.compare(city.charAt(StringsKt.getLastIndex(city)), 32) <= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (description.length() > 0 && (Intrinsics.compare(description.charAt(0), 32) <= 0 || Intrinsics.compare(description.charAt(StringsKt.getLastIndex(description)), 32) <= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (about.length() > 0) {
            if (Intrinsics.compare(about.charAt(0), 32) <= 0 || Intrinsics.compare(about.charAt(StringsKt.getLastIndex(about)), 32) <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouletteProfile)) {
            return false;
        }
        RouletteProfile other = (RouletteProfile) o;
        if (this.uin != other.uin) {
            return false;
        }
        if (this.age != other.age) {
            return false;
        }
        if (this.gender != other.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, other.about)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCodeS = Integer.hashCode(this.uin) * 31;
        return this.about.hashCode() + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(KeyJoiner.hashCombine(this.gender, KeyJoiner.hashCombine(this.age, hashCodeS, 31), 31), 31, this.label), 31, this.city), 31, this.description);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces RoulettePlayer(uin=..., age=..., gender=..., label=..., city=...,
        // description=..., about=...).
        StringBuilder sbStartToString = KeyJoiner.startToString("RoulettePlayer(uin=", this.uin, ", age=", this.age, ", gender=");
        sbStartToString.append(this.gender);
        sbStartToString.append(", label=");
        sbStartToString.append(this.label);
        sbStartToString.append(", city=");
        KeyJoiner.appendFields(sbStartToString, this.city, ", description=", this.description, ", about=");
        return KeyJoiner.finishToString(sbStartToString, this.about, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.uin);
        dest.writeInt(this.age);
        dest.writeInt(this.gender);
        dest.writeString(this.label);
        dest.writeString(this.city);
        dest.writeString(this.description);
        dest.writeString(this.about);
    }
}
