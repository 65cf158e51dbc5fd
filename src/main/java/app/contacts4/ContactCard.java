/*
 * An immutable value object describing one contact: its ids, status and icon resources,
 * relationship flags, and optional company and address text. The full constructor takes every
 * field, while the short one fills most flags with false, the attributes with EmptyList.INSTANCE
 * and all optional text with null. copy builds a changed instance by taking each field either from
 * a source card or from a new argument, as bit masks decide. equals and hashCode both cover every
 * field in the same order, so cards that match field by field are equal and hash alike. toString
 * prints the fields in constructor order.
 */
package app.contacts4;

import java.util.Collection;

import collections.EmptyList;
import hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import util.KeyJoiner;

public final class ContactCard {
    public final String about;
    public final int actionBarStatusIconResId;
    public final String city;
    /**
     * A contact id kept apart from ggNumber. Both take part in equality and hashing.
     */
    public final long contactId;
    /**
     * A raw Collection that the full constructor does not null-check. copy does check it, and
     * hashCode calls its hashCode with no guard, so it must be non-null.
     */
    public final Collection contactAttributes;
    public final String companyIndustry;
    public final String companyProfile;
    public final String companyRegistryNumber;
    public final String country;
    /**
     * Together with showName, this is the only text field that must be non-null. Every other
     * String field may be null and is compared null-safely.
     */
    public final String description;
    public final String details;
    public final String email;
    public final int ggNumber;
    public final boolean hasRestrictedAccess;
    public final boolean hasUnknownGGAccount;
    /**
     * The relationship flags are stored exactly as given, and no consistency is enforced between
     * them. For example, isIgnored and isFriend may both be true.
     */
    public final boolean isAddedToContacts;
    public final boolean isBilaterallyAcquaintance;
    public final boolean isBot;
    public final boolean isCompany;
    public final boolean isFavourite;
    public final boolean isFriend;
    public final boolean isIgnored;
    public final boolean isInvitationSent;
    public final boolean isMe;
    public final boolean isVerified;
    public final boolean noArchive;
    public final String phone;
    public final String postcode;
    public final String showName;
    public final String street;
    /**
     * A raw status byte kept next to its two icon resource ids, which are stored and compared but
     * never resolved here.
     */
    public final byte status;
    public final int statusIconResId;
    public final String wwwUrl;

    /**
     * Only showName and description are null-checked here. Ids, flags and the remaining strings
     * are stored unchanged.
     */
    public ContactCard(long contactId, int ggNumber, String showName, byte status, int statusIconResId, int actionBarStatusIconResId, String description, String details, boolean isFavourite, boolean hasRestrictedAccess, Collection contactAttributes, boolean isInvitationSent, boolean isAddedToContacts, boolean isIgnored, boolean isBilaterallyAcquaintance, boolean isMe, boolean hasUnknownGGAccount, boolean isFriend, boolean noArchive, boolean isBot, boolean isCompany, boolean isVerified, String companyRegistryNumber, String companyProfile, String companyIndustry, String about, String email, String wwwUrl, String phone, String street, String postcode, String city, String country) {
        Intrinsics.checkNotNullParameter(showName, "showName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.contactId = contactId;
        this.ggNumber = ggNumber;
        this.showName = showName;
        this.status = status;
        this.statusIconResId = statusIconResId;
        this.actionBarStatusIconResId = actionBarStatusIconResId;
        this.description = description;
        this.details = details;
        this.isFavourite = isFavourite;
        this.hasRestrictedAccess = hasRestrictedAccess;
        this.contactAttributes = contactAttributes;
        this.isInvitationSent = isInvitationSent;
        this.isAddedToContacts = isAddedToContacts;
        this.isIgnored = isIgnored;
        this.isBilaterallyAcquaintance = isBilaterallyAcquaintance;
        this.isMe = isMe;
        this.hasUnknownGGAccount = hasUnknownGGAccount;
        this.isFriend = isFriend;
        this.noArchive = noArchive;
        this.isBot = isBot;
        this.isCompany = isCompany;
        this.isVerified = isVerified;
        this.companyRegistryNumber = companyRegistryNumber;
        this.companyProfile = companyProfile;
        this.companyIndustry = companyIndustry;
        this.about = about;
        this.email = email;
        this.wwwUrl = wwwUrl;
        this.phone = phone;
        this.street = street;
        this.postcode = postcode;
        this.city = city;
        this.country = country;
    }

    /**
     * The short form for cards without extra details: details and all company and address text
     * stay null, and the attributes are EmptyList.INSTANCE. The favourite, restricted, added,
     * ignored, bilateral, unknown-account, friend and noArchive flags are all false.
     */
    public ContactCard(long contactId, int ggNumber, String showName, byte status, int statusIconResId, int actionBarStatusIconResId, String description, boolean isInvitationSent, boolean isMe, boolean isBot, boolean isCompany, boolean isVerified) {
        this(contactId, ggNumber, showName, status, statusIconResId, actionBarStatusIconResId, description, null, false, false, EmptyList.INSTANCE, isInvitationSent, false, false, false, isMe, false, false, false, isBot, isCompany, isVerified, null, null, null, null, null, null, null, null, null, null, null);
    }

    // Each set bit in the masks keeps the source's value; isBot is always taken from the source.
    public static ContactCard copy(ContactCard source, long newContactId, int newGgNumber, String newShowName, byte newStatus, int newStatusIconResId, int newActionBarStatusIconResId, String newDescription, String newDetails, boolean newIsFavourite, boolean newHasRestrictedAccess, Collection newContactAttributes, boolean newIsInvitationSent, boolean newIsAddedToContacts, boolean newIsIgnored, boolean newIsBilaterallyAcquaintance, boolean newIsMe, boolean newHasUnknownGGAccount, boolean newIsFriend, boolean newNoArchive, boolean newIsCompany, boolean newIsVerified, String newCompanyRegistryNumber, String newCompanyProfile, String newCompanyIndustry, String newAbout, String newEmail, String newWwwUrl, String newPhone, String newStreet, String newPostcode, String newCity, String newCountry, int mask, int extraMask) {
        // Bit n of mask matches the n-th parameter in order, from 1 for contactId up to
        // Integer.MIN_VALUE, bit 31, for city. Country uses bit 0 of extraMask. For example, mask
        // 68 (4|64) with extraMask 0 keeps the source's showName and description and takes every
        // other field from the arguments.
        long contactId = (mask & 1) != 0 ? source.contactId : newContactId;
        int ggNumber = (mask & 2) != 0 ? source.ggNumber : newGgNumber;
        String showName = (mask & 4) != 0 ? source.showName : newShowName;
        byte status = (mask & 8) != 0 ? source.status : newStatus;
        int statusIconResId = (mask & 16) != 0 ? source.statusIconResId : newStatusIconResId;
        int actionBarStatusIconResId = (mask & 32) != 0 ? source.actionBarStatusIconResId : newActionBarStatusIconResId;
        String description = (mask & 64) != 0 ? source.description : newDescription;
        String details = (mask & 128) != 0 ? source.details : newDetails;
        boolean isFavourite = (mask & 256) != 0 ? source.isFavourite : newIsFavourite;
        boolean hasRestrictedAccess = (mask & 512) != 0 ? source.hasRestrictedAccess : newHasRestrictedAccess;
        Collection contactAttributes = (mask & 1024) != 0 ? source.contactAttributes : newContactAttributes;
        boolean isInvitationSent = (mask & 2048) != 0 ? source.isInvitationSent : newIsInvitationSent;
        boolean isAddedToContacts = (mask & 4096) != 0 ? source.isAddedToContacts : newIsAddedToContacts;
        boolean isIgnored = (mask & 8192) != 0 ? source.isIgnored : newIsIgnored;
        boolean isBilaterallyAcquaintance = (mask & 16384) != 0 ? source.isBilaterallyAcquaintance : newIsBilaterallyAcquaintance;
        boolean isMe = (32768 & mask) != 0 ? source.isMe : newIsMe;
        boolean hasUnknownGGAccount = (65536 & mask) != 0 ? source.hasUnknownGGAccount : newHasUnknownGGAccount;
        boolean isFriend = (131072 & mask) != 0 ? source.isFriend : newIsFriend;
        boolean noArchive = (mask & 262144) != 0 ? source.noArchive : newNoArchive;
        // No argument supplies isBot, so mask bit 524288 has no effect.
        boolean isBot = source.isBot;
        boolean isCompany = (mask & 1048576) != 0 ? source.isCompany : newIsCompany;
        boolean isVerified = (mask & 2097152) != 0 ? source.isVerified : newIsVerified;
        String companyRegistryNumber = (mask & 4194304) != 0 ? source.companyRegistryNumber : newCompanyRegistryNumber;
        String companyProfile = (mask & 8388608) != 0 ? source.companyProfile : newCompanyProfile;
        String companyIndustry = (mask & 16777216) != 0 ? source.companyIndustry : newCompanyIndustry;
        String about = (33554432 & mask) != 0 ? source.about : newAbout;
        String email = (mask & 67108864) != 0 ? source.email : newEmail;
        String wwwUrl = (134217728 & mask) != 0 ? source.wwwUrl : newWwwUrl;
        String phone = (mask & 268435456) != 0 ? source.phone : newPhone;
        String street = (mask & 536870912) != 0 ? source.street : newStreet;
        String postcode = (mask & 1073741824) != 0 ? source.postcode : newPostcode;
        // Integer.MIN_VALUE is the sign bit, so mask -1 with extraMask 1 keeps every field and
        // yields a card equal to the source.
        String city = (mask & Integer.MIN_VALUE) != 0 ? source.city : newCity;
        String country = (extraMask & 1) != 0 ? source.country : newCountry;
        // The null checks run after the selection, so a null new argument is accepted whenever its
        // mask bit keeps the source value. For example, newShowName may be null when bit 4 is set.
        Intrinsics.checkNotNullParameter(showName, "showName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(contactAttributes, "contactAttributes");
        return new ContactCard(contactId, ggNumber, showName, status, statusIconResId, actionBarStatusIconResId, description, details, isFavourite, hasRestrictedAccess, contactAttributes, isInvitationSent, isAddedToContacts, isIgnored, isBilaterallyAcquaintance, isMe, hasUnknownGGAccount, isFriend, noArchive, isBot, isCompany, isVerified, companyRegistryNumber, companyProfile, companyIndustry, about, email, wwwUrl, phone, street, postcode, city, country);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactCard)) {
            return false;
        }
        ContactCard contactCard = (ContactCard) obj;
        if (this.contactId != contactCard.contactId) {
            return false;
        }
        if (this.ggNumber != contactCard.ggNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showName, contactCard.showName)) {
            return false;
        }
        if (this.status != contactCard.status) {
            return false;
        }
        if (this.statusIconResId != contactCard.statusIconResId) {
            return false;
        }
        if (this.actionBarStatusIconResId != contactCard.actionBarStatusIconResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, contactCard.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, contactCard.details)) {
            return false;
        }
        if (this.isFavourite != contactCard.isFavourite) {
            return false;
        }
        if (this.hasRestrictedAccess != contactCard.hasRestrictedAccess) {
            return false;
        }
        // This delegates to the collection's own equals, so the result depends on the collection
        // types supplied.
        if (!Intrinsics.areEqual(this.contactAttributes, contactCard.contactAttributes)) {
            return false;
        }
        if (this.isInvitationSent != contactCard.isInvitationSent) {
            return false;
        }
        if (this.isAddedToContacts != contactCard.isAddedToContacts) {
            return false;
        }
        if (this.isIgnored != contactCard.isIgnored) {
            return false;
        }
        if (this.isBilaterallyAcquaintance != contactCard.isBilaterallyAcquaintance) {
            return false;
        }
        if (this.isMe != contactCard.isMe) {
            return false;
        }
        if (this.hasUnknownGGAccount != contactCard.hasUnknownGGAccount) {
            return false;
        }
        if (this.isFriend != contactCard.isFriend) {
            return false;
        }
        if (this.noArchive != contactCard.noArchive) {
            return false;
        }
        if (this.isBot != contactCard.isBot) {
            return false;
        }
        if (this.isCompany != contactCard.isCompany) {
            return false;
        }
        if (this.isVerified != contactCard.isVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyRegistryNumber, contactCard.companyRegistryNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyProfile, contactCard.companyProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyIndustry, contactCard.companyIndustry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, contactCard.about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, contactCard.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wwwUrl, contactCard.wwwUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, contactCard.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, contactCard.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, contactCard.postcode)) {
            return false;
        }
        // City is compared last among the strings, and country is only compared when the cities
        // match.
        if (Intrinsics.areEqual(this.city, contactCard.city)) {
            return Intrinsics.areEqual(this.country, contactCard.country);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every field is folded into one int with factor 31, in the same order equals compares
        // them, so equal cards give equal hashes. Int overflow simply wraps around.
        int hash = Long.hashCode(this.contactId) * 31;
        hash = HashHelper.mixString(KeyJoiner.mixInt(this.ggNumber, hash, 31), 31, this.showName);
        // Byte.hashCode is the byte's own value, so a status of -1 subtracts one before the
        // multiply.
        hash = (Byte.hashCode(this.status) + hash) * 31;
        hash = KeyJoiner.mixInt(this.statusIconResId, hash, 31);
        hash = HashHelper.mixString(KeyJoiner.mixInt(this.actionBarStatusIconResId, hash, 31), 31, this.description);
        String value = this.details;
        // A null string adds 0, so a null details just turns the running hash h into (h + 0) * 31
        // before the two flags are mixed in.
        hash = KeyJoiner.mixBoolean(KeyJoiner.mixBoolean((hash + (value == null ? 0 : value.hashCode())) * 31, 31, this.isFavourite), 31, this.hasRestrictedAccess);
        // This has no null guard, so a null contactAttributes throws here.
        hash = (this.contactAttributes.hashCode() + hash) * 31;
        hash = KeyJoiner.mixBoolean(hash, 31, this.isInvitationSent);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isAddedToContacts);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isIgnored);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isBilaterallyAcquaintance);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isMe);
        hash = KeyJoiner.mixBoolean(hash, 31, this.hasUnknownGGAccount);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isFriend);
        hash = KeyJoiner.mixBoolean(hash, 31, this.noArchive);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isBot);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isCompany);
        hash = KeyJoiner.mixBoolean(hash, 31, this.isVerified);
        value = this.companyRegistryNumber;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.companyProfile;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.companyIndustry;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.about;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.email;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.wwwUrl;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.phone;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.street;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.postcode;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.city;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.country;
        // The final field is added without a trailing multiply.
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactCardContact(contactId=");
        sb.append(this.contactId);
        sb.append(", ggNumber=");
        sb.append(this.ggNumber);
        sb.append(", showName=");
        sb.append(this.showName);
        sb.append(", status=");
        sb.append((int) this.status);
        sb.append(", statusIconResId=");
        sb.append(this.statusIconResId);
        sb.append(", actionBarStatusIconResId=");
        sb.append(this.actionBarStatusIconResId);
        // KeyJoiner.appendFields is handed two label and value pairs at a time for the text
        // fields.
        KeyJoiner.appendFields(sb, ", description=", this.description, ", details=", this.details);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", hasRestrictedAccess=");
        sb.append(this.hasRestrictedAccess);
        sb.append(", contactAttributes=");
        sb.append(this.contactAttributes);
        sb.append(", isInvitationSent=");
        sb.append(this.isInvitationSent);
        sb.append(", isAddedToContacts=");
        sb.append(this.isAddedToContacts);
        sb.append(", isIgnored=");
        sb.append(this.isIgnored);
        sb.append(", isBilaterallyAcquaintance=");
        sb.append(this.isBilaterallyAcquaintance);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", hasUnknownGGAccount=");
        sb.append(this.hasUnknownGGAccount);
        sb.append(", isFriend=");
        sb.append(this.isFriend);
        sb.append(", noArchive=");
        sb.append(this.noArchive);
        sb.append(", isBot=");
        sb.append(this.isBot);
        sb.append(", isCompany=");
        sb.append(this.isCompany);
        sb.append(", isVerified=");
        sb.append(this.isVerified);
        KeyJoiner.appendFields(sb, ", companyRegistryNumber=", this.companyRegistryNumber, ", companyProfile=", this.companyProfile);
        KeyJoiner.appendFields(sb, ", companyIndustry=", this.companyIndustry, ", about=", this.about);
        KeyJoiner.appendFields(sb, ", email=", this.email, ", wwwUrl=", this.wwwUrl);
        KeyJoiner.appendFields(sb, ", phone=", this.phone, ", street=", this.street);
        KeyJoiner.appendFields(sb, ", postcode=", this.postcode, ", city=", this.city);
        // A null country prints as the text null, because StringBuilder.append(String) writes that
        // for null.
        return sb.append(", country=").append(this.country).append(")").toString();
    }
}
