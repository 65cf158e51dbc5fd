/*
 * Immutable outcome of LoginCheckListener.performCheck, passed between components as a Parcelable.
 * equals and hashCode cover all four fields, and toString prints them in Result(...) form.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wynik sprawdzenia dokonanego przez metode <code>performCheck()</code> klasy {@link LoginCheckListener}
 */
public final class LoginResult implements Parcelable {
    public static final Creator<LoginResult> CREATOR = new LoginResultCreator();

    /**
     * Wynik sprawdzenia
     */
    public final LoginStatus checkStatus;

    /**
     * kod bledu polaczenia
     */
    public final int connectionErrorCode;

    /**
     * czy blad dotyczy certyfikatu SSL
     */
    public final boolean sslException;

    /**
     * kod przyczyny niepowodzenia
     */
    public final int loginFailedReason;

    /**
     * Konstruktor
     * @param checkStatus wynik sprawdzenia
     * @param connectionErrorCode kod bledu polaczenia
     * @param sslException czy blad dotyczy certyfikatu SSL
     * @param loginFailedReason kod przyczyny niepowodzenia
     */
    public LoginResult(LoginStatus checkStatus, int connectionErrorCode, boolean sslException, int loginFailedReason) {
        // checkStatus is the only field that must not be null; performCheck substitutes
        // SUDDEN_DISCONNECTION instead of passing null.
        Intrinsics.checkNotNullParameter(checkStatus, "checkStatus");
        this.checkStatus =checkStatus;
        this.connectionErrorCode = connectionErrorCode;
        this.sslException = sslException;
        this.loginFailedReason = loginFailedReason;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult result = (LoginResult) obj;
        LoginStatus status = this.checkStatus;
        LoginStatus otherStatus = result.checkStatus;
        // Enum constants are singletons, so a reference comparison is enough here.
        if (status != otherStatus) {
            return false;
        }
        if (this.connectionErrorCode != result.connectionErrorCode) {
            return false;
        }
        if (this.sslException != result.sslException) {
            return false;
        }
        return this.loginFailedReason == result.loginFailedReason;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme ((status*31 + code)*31 + flag)*31 + reason, where the
        // flag counts as 1231 or 1237, as in Boolean.hashCode; for example, code 2, flag false and
        // reason 0 give ((h*31 + 2)*31 + 1237)*31, where h is the status hash.
        return Integer.hashCode(this.loginFailedReason) + ((((this.checkStatus.hashCode() * 31) + this.connectionErrorCode) * 31) + (this.sslException ? 1231 : 1237))*31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(checkStatus=");
        sb.append(this.checkStatus);
        sb.append(", connectionErrorCode=");
        sb.append(this.connectionErrorCode);
        sb.append(", sslException=");
        sb.append(this.sslException);
        sb.append(", loginFailedReason=");
        sb.append(this.loginFailedReason);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        // The status is written as its enum constant name and the flag as 1 or 0, so a reader must
        // take one string and then three ints, in the order error code, flag, reason.
        parcel.writeString(this.checkStatus.name());
        parcel.writeInt(this.connectionErrorCode);
        parcel.writeInt(this.sslException ? 1 : 0);
        parcel.writeInt(this.loginFailedReason);
    }
}
