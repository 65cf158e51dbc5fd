/*
 * A rewarded-ad load state for a failed load, carrying only the error code. Two failures are equal
 * exactly when their codes match.
 */
package ads.admob;

import com.google.android.gms.internal.measurement.u2;

public final class FailedToLoad implements RewardedLoadState {
    public final int errorCode;

    public FailedToLoad(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedToLoad)) {
            return false;
        }
        if (this.errorCode != ((FailedToLoad)other).errorCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the code itself, so error code 3 hashes to 3.
        return Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return u2.h(this.errorCode, "FailedToLoad(errorCode=", ")");
    }
}
