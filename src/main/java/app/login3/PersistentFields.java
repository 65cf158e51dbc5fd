/*
 * Holds twenty volatile fields of login and registration data and moves them through an Android
 * Parcel. writeToParcel and PersistentFieldsCreator.createFromParcel must handle the same fields
 * in the same order with the same encodings, because the parcel stores no field names. equals,
 * hashCode and toString cover every field in declaration order, in the manner of a Kotlin data
 * class.
 */
package app.login3;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the presenter.
 */
public final class PersistentFields implements Parcelable {
    /**
     * Set in the static block to a PersistentFieldsCreator; Android looks this field up by name to
     * rebuild instances.
     */
    public static final Parcelable.Creator<PersistentFields> CREATOR;
    /**
     * volatile makes each single read or write visible to other threads at once, but updates to
     * several fields are not atomic as a group, so a reader can see a mix of old and new values.
     */
    public volatile int stateType;
    public volatile String channelType;
    public volatile String password;
    public volatile String channel;
    public volatile String phoneNumber;
    public volatile String captcha;
    public volatile String smsPattern;
    public volatile String token;
    public volatile String smsSender;
    /**
     * Written and read as a full 64-bit long.
     */
    public volatile long flowId;
    public volatile boolean termsOfServiceAccepted;
    public volatile boolean termsCommercialsAccepted;
    public volatile boolean termsMarketingAccepted;
    public volatile boolean termsProfilingAccepted;
    public volatile boolean hasCaptcha;
    public volatile String sessionToken;
    public volatile int uin;
    public volatile boolean profileCreated;
    /**
     * The only field that is neither a primitive nor a String; it is written as a nested
     * Parcelable.
     */
    public volatile Uri captchaUri;
    public volatile boolean phoneNumberRequired;

    /**
     * Stores every argument as given, with no checks, so any String or Uri field may be null.
     */
    public PersistentFields(int stateType, String channelType,
            String password, String channel, String phoneNumber,
            String captcha, String smsPattern, String token,
            String smsSender, long flowId, boolean termsOfServiceAccepted,
            boolean termsCommercialsAccepted, boolean termsMarketingAccepted, boolean termsProfilingAccepted,
            boolean hasCaptcha, String sessionToken, int uin, boolean profileCreated,
            Uri captchaUri, boolean phoneNumberRequired) {
        super();

        this.stateType = stateType;
        this.channelType = channelType;
        this.password = password;
        this.channel = channel;
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
        this.smsPattern = smsPattern;
        this.token = token;
        this.smsSender = smsSender;
        this.flowId = flowId;
        this.termsOfServiceAccepted = termsOfServiceAccepted;
        this.termsCommercialsAccepted = termsCommercialsAccepted;
        this.termsMarketingAccepted = termsMarketingAccepted;
        this.termsProfilingAccepted = termsProfilingAccepted;
        this.hasCaptcha = hasCaptcha;
        this.sessionToken = sessionToken;
        this.uin = uin;
        this.profileCreated = profileCreated;
        this.captchaUri = captchaUri;
        this.phoneNumberRequired = phoneNumberRequired;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == object) {
            return true;
        } else if (!(object instanceof PersistentFields)) {
            return false;
        } else {
            PersistentFields other = (PersistentFields) object;
            if (this.stateType != other.stateType) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelType, other.channelType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, other.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.captcha, other.captcha)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smsPattern, other.smsPattern)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, other.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smsSender, other.smsSender)) {
                return false;
            } else if (this.flowId != other.flowId) {
                return false;
            } else if (this.termsOfServiceAccepted != other.termsOfServiceAccepted) {
                return false;
            } else if (this.termsCommercialsAccepted != other.termsCommercialsAccepted) {
                return false;
            } else if (this.termsMarketingAccepted != other.termsMarketingAccepted) {
                return false;
            } else if (this.termsProfilingAccepted != other.termsProfilingAccepted) {
                return false;
            } else if (this.hasCaptcha != other.hasCaptcha) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
                return false;
            } else if (this.uin != other.uin) {
                return false;
            } else if (this.profileCreated != other.profileCreated) {
                return false;
            } else if (!Intrinsics.areEqual(this.captchaUri, other.captchaUri)) {
                return false;
            } else {
                return this.phoneNumberRequired == other.phoneNumberRequired;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over all fields in declaration order, with 0 for null
        // references; for example, stateType 2 and a null channelType give 2 * 31 + 0 = 62 after
        // two steps.
        int result = Integer.hashCode(this.stateType);
        result = result * 31 + (this.channelType == null ? 0 : this.channelType.hashCode());
        result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
        result = result * 31 + (this.channel == null ? 0 : this.channel.hashCode());
        result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        result = result * 31 + (this.captcha == null ? 0 : this.captcha.hashCode());
        result = result * 31 + (this.smsPattern == null ? 0 : this.smsPattern.hashCode());
        result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
        result = result * 31 + (this.smsSender == null ? 0 : this.smsSender.hashCode());
        // Long.hashCode XORs the upper and lower 32 bits, and Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        result = Long.hashCode(this.flowId) + result * 31;
        result = Boolean.hashCode(this.termsOfServiceAccepted) + result * 31;
        result = Boolean.hashCode(this.termsCommercialsAccepted) + result * 31;
        result = Boolean.hashCode(this.termsMarketingAccepted) + result * 31;
        result = Boolean.hashCode(this.termsProfilingAccepted) + result * 31;
        result = Boolean.hashCode(this.hasCaptcha) + result * 31;
        result = result * 31 + (this.sessionToken == null ? 0 : this.sessionToken.hashCode());
        result = Integer.hashCode(this.uin) + result * 31;
        result = Boolean.hashCode(this.profileCreated) + result * 31;
        result = result * 31 + (this.captchaUri == null ? 0 : this.captchaUri.hashCode());
        return Boolean.hashCode(this.phoneNumberRequired) + result * 31;
    }

    @Override
    public final String toString() {
        // Each volatile field is read once into a local before the string is built.
        int stateType = this.stateType;
        String channelType = this.channelType;
        String password = this.password;
        String channel = this.channel;
        String phoneNumber = this.phoneNumber;
        String captcha = this.captcha;
        String smsPattern = this.smsPattern;
        String token = this.token;
        String smsSender = this.smsSender;
        long flowId = this.flowId;
        boolean termsOfServiceAccepted = this.termsOfServiceAccepted;
        boolean termsCommercialsAccepted = this.termsCommercialsAccepted;
        boolean termsMarketingAccepted = this.termsMarketingAccepted;
        boolean termsProfilingAccepted = this.termsProfilingAccepted;
        boolean hasCaptcha = this.hasCaptcha;
        String sessionToken = this.sessionToken;
        int uin = this.uin;
        boolean profileCreated = this.profileCreated;
        Uri captchaUri = this.captchaUri;
        boolean phoneNumberRequired = this.phoneNumberRequired;
        StringBuilder builder = new StringBuilder("PersistentFields(stateType=").append(stateType).append(", channelType=").append(channelType).append(", password=").append(password).append(", channel=").append(channel).append(", phoneNumber=").append(phoneNumber).append(", captcha=").append(captcha).append(", smsPattern=").append(smsPattern).append(", token=").append(token).append(", smsSender=").append(smsSender).append(", flowId=").append(flowId).append(", termsOfServiceAccepted=");
        builder = builder.append(termsOfServiceAccepted).append(", termsCommercialsAccepted=").append(termsCommercialsAccepted).append(", termsMarketingAccepted=").append(termsMarketingAccepted).append(", termsProfilingAccepted=").append(termsProfilingAccepted);
        builder.append(", hasCaptcha=").append(hasCaptcha).append(", sessionToken=").append(sessionToken).append(", uin=").append(uin).append(", profileCreated=").append(profileCreated).append(", captchaUri=").append(captchaUri).append(", phoneNumberRequired=").append(phoneNumberRequired).append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fails on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.stateType);
        dest.writeString(this.channelType);
        dest.writeString(this.password);
        dest.writeString(this.channel);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.captcha);
        dest.writeString(this.smsPattern);
        dest.writeString(this.token);
        dest.writeString(this.smsSender);
        dest.writeLong(this.flowId);
        // Booleans are written as ints 1 or 0, and the creator turns them back with != 0.
        dest.writeInt(this.termsOfServiceAccepted ? 1 : 0);
        dest.writeInt(this.termsCommercialsAccepted ? 1 : 0);
        dest.writeInt(this.termsMarketingAccepted ? 1 : 0);
        dest.writeInt(this.termsProfilingAccepted ? 1 : 0);
        dest.writeInt(this.hasCaptcha ? 1 : 0);
        dest.writeString(this.sessionToken);
        dest.writeInt(this.uin);
        dest.writeInt(this.profileCreated ? 1 : 0);
        // The Uri may be null, which writeParcelable accepts; the creator reads it back with this
        // class's class loader.
        dest.writeParcelable(this.captchaUri, flags);
        dest.writeInt(this.phoneNumberRequired ? 1 : 0);
    }

    static {
        // Runs once at class load, so CREATOR is set before any parcel is read.
        Parcelable.Creator creator = new PersistentFieldsCreator();
        CREATOR = creator;
    }
}
