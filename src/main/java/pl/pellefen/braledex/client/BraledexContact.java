/*
 * Holds one directory person as an immutable Parcelable value with 26 fields. The constructor
 * rejects null for each of the 17 string fields, a uin of 0, and a label whose result from
 * A3.f_2.W is empty. In each of those cases it throws, so no instance reaches the caller. equals
 * and hashCode both cover all 26 fields, so two contacts are equal only when every field matches.
 * writeToParcel, BraledexContactCreator and the constructor's parameter list share one field
 * order, and toString lists the fields in that order too.
 */
package pl.pellefen.braledex.client;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BraledexContact implements Parcelable {
    /**
     * Android's unparceling finds the creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<BraledexContact> CREATOR = new BraledexContactCreator();
    public final String about;
    public final long avatarTimestamp;
    public final int age;
    public final String city;
    public final String companyIndustry;
    public final String companyProfile;
    public final String companyRegistryNumber;
    public final String country;
    public final String detailsMultiline;
    public final String details;
    public final String displayName;
    public final String email;
    public final boolean hasGGPremium;
    /**
     * BraledexItemView hides the details line and its leading spacer when this is true.
     */
    public final boolean isBot;
    public final boolean isCompany;
    public final boolean isVerified;
    public final String name;
    public final String phone;
    public final String postcode;
    public final byte status;
    /**
     * Its length alone decides whether BraledexItemView shows the description line.
     */
    public final String statusDescription;
    public final String street;
    /**
     * Never 0 in a constructed instance, because the constructor refuses it; equals compares it
     * first.
     */
    public final int uin;
    public final String wwwUrl;
    public final int gender;
    public final String label;

    /**
     * Parameter order matches the parcel order used by BraledexContactCreator. Keep the two in step.
     */
    public BraledexContact(int uin, int age, int gender, byte status, String statusDescription, String label, String name, String city, String email, String wwwUrl, String phone, String displayName, String details, String detailsMultiline, boolean isBot, boolean isCompany, boolean isVerified, boolean hasGGPremium, String about, String postcode, String street, String country, String companyRegistryNumber, String companyProfile, String companyIndustry, long avatarTimestamp) {
        // These checks run before any field is set, so a null string, such as one that readString
        // returned from a parcel, stops construction here.
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(wwwUrl, "wwwUrl");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(detailsMultiline, "detailsMultiline");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(postcode, "postcode");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(companyRegistryNumber, "companyRegistryNumber");
        Intrinsics.checkNotNullParameter(companyProfile, "companyProfile");
        Intrinsics.checkNotNullParameter(companyIndustry, "companyIndustry");
        this.uin = uin;
        this.age = age;
        this.gender = gender;
        this.status = status;
        this.statusDescription = statusDescription;
        this.label = label;
        this.name = name;
        this.city = city;
        this.email = email;
        this.wwwUrl = wwwUrl;
        this.phone = phone;
        this.displayName = displayName;
        this.details = details;
        this.detailsMultiline = detailsMultiline;
        this.isBot = isBot;
        this.isCompany = isCompany;
        this.isVerified = isVerified;
        this.hasGGPremium = hasGGPremium;
        this.about = about;
        this.postcode = postcode;
        this.street = street;
        this.country = country;
        this.companyRegistryNumber = companyRegistryNumber;
        this.companyProfile = companyProfile;
        this.companyIndustry = companyIndustry;
        this.avatarTimestamp = avatarTimestamp;
        // The requirements are checked after assignment, but a failure throws out of the
        // constructor, so no half-valid object is returned.
        if (uin == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The label must still be non-empty after A3.f_2.W; an empty label fails here with the
        // same message as a uin of 0.
        if (A3.f_2.W(label).length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean bl = true;
        // The same reference returns true at once; null or any other type falls through to the
        // final false.
        if (this == other) {
            return true;
        }
        if (other instanceof BraledexContact) {
            final BraledexContact obj = (BraledexContact) other;
            // Fields are compared in constructor order and the first mismatch returns false.
            // Intrinsics.areEqual handles null, though the constructor never lets a null string
            // in.
            if (this.uin != obj.uin) {
                return false;
            }
            if (this.age != obj.age) {
                return false;
            }
            if (this.gender != obj.gender) {
                return false;
            }
            if (this.status != obj.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusDescription, obj.statusDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, obj.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, obj.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.city, obj.city)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, obj.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wwwUrl, obj.wwwUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, obj.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, obj.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.details, obj.details)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detailsMultiline, obj.detailsMultiline)) {
                return false;
            }
            if (this.isBot != obj.isBot) {
                return false;
            }
            if (this.isCompany != obj.isCompany) {
                return false;
            }
            if (this.isVerified != obj.isVerified) {
                return false;
            }
            if (this.hasGGPremium != obj.hasGGPremium) {
                return false;
            }
            if (!Intrinsics.areEqual(this.about, obj.about)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postcode, obj.postcode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.street, obj.street)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, obj.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyRegistryNumber, obj.companyRegistryNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyProfile, obj.companyProfile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyIndustry, obj.companyIndustry)) {
                return false;
            }
            // avatarTimestamp is the last field checked, so a changed avatar alone makes two
            // otherwise equal contacts unequal.
            if (this.avatarTimestamp != obj.avatarTimestamp) {
                bl = false;
            }
            return bl;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds all 26 fields with the multiplier 31, starting from uin, age and gender and adding
        // avatarTimestamp last, outside the nesting. It reads exactly the fields equals compares.
        return Long.hashCode(this.avatarTimestamp) + Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(r4.a_2.c(r4.a_2.c(r4.a_2.c(r4.a_2.c(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k(Z.e_2.k((r4.a_2.b(this.gender, r4.a_2.b(this.age, Integer.hashCode(this.uin) * 31, 31), 31) + Byte.hashCode(this.status)) * 31, 31, this.statusDescription), 31, this.label), 31, this.name), 31, this.city), 31, this.email), 31, this.wwwUrl), 31, this.phone), 31, this.displayName), 31, this.details), 31, this.detailsMultiline), 31, this.isBot), 31, this.isCompany), 31, this.isVerified), 31, this.hasGGPremium), 31, this.about), 31, this.postcode), 31, this.street), 31, this.country), 31, this.companyRegistryNumber), 31, this.companyProfile), 31, this.companyIndustry);
    }

    @Override
    public String toString() {
        // Produces BraledexContact(uin=..., age=..., ...) with every field in constructor order,
        // ending with avatarTimestamp and a closing parenthesis.
        StringBuilder builder = r4.a_2.l("BraledexContact(uin=", uin, ", age=", age, ", gender=");
        builder.append(gender);
        builder.append(", status=");
        builder.append(status);
        builder.append(", statusDescription=");
        r4.a_2.s(builder, statusDescription, ", label=", label, ", name=");
        r4.a_2.s(builder, name, ", city=", city, ", email=");
        r4.a_2.s(builder, email, ", wwwUrl=", wwwUrl, ", phone=");
        r4.a_2.s(builder, phone, ", displayName=", displayName, ", details=");
        r4.a_2.s(builder, details, ", detailsMultiline=", detailsMultiline, ", isBot=");
        builder.append(isBot);
        builder.append(", isCompany=");
        builder.append(isCompany);
        builder.append(", isVerified=");
        builder.append(isVerified);
        builder.append(", hasGGPremium=");
        builder.append(hasGGPremium);
        builder.append(", about=");
        r4.a_2.s(builder, about, ", postcode=", postcode, ", street=");
        r4.a_2.s(builder, street, ", country=", country, ", companyRegistryNumber=");
        r4.a_2.s(builder, companyRegistryNumber, ", companyProfile=", companyProfile, ", companyIndustry=");
        builder.append(companyIndustry);
        builder.append(", avatarTimestamp=");
        builder.append(avatarTimestamp);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The write order is the read order in BraledexContactCreator: three ints, a byte, ten strings,
     * four booleans as 1 or 0, seven strings, then a long.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws on a null parcel before anything is written, so there is never a partial write.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(uin);
        parcel.writeInt(age);
        parcel.writeInt(gender);
        parcel.writeByte(status);
        parcel.writeString(statusDescription);
        parcel.writeString(label);
        parcel.writeString(name);
        parcel.writeString(city);
        parcel.writeString(email);
        parcel.writeString(wwwUrl);
        parcel.writeString(phone);
        parcel.writeString(displayName);
        parcel.writeString(details);
        parcel.writeString(detailsMultiline);
        // Each boolean goes out as a full int. The creator reads any nonzero value as true, so
        // only 0 comes back as false.
        parcel.writeInt((isBot ? 1 : 0));
        parcel.writeInt((isCompany ? 1 : 0));
        parcel.writeInt((isVerified ? 1 : 0));
        parcel.writeInt((hasGGPremium ? 1 : 0));
        parcel.writeString(about);
        parcel.writeString(postcode);
        parcel.writeString(street);
        parcel.writeString(country);
        parcel.writeString(companyRegistryNumber);
        parcel.writeString(companyProfile);
        parcel.writeString(companyIndustry);
        parcel.writeLong(avatarTimestamp);
    }
}
