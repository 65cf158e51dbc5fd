/*
 * Value type for a pass-service failure that reports an app status code. Two instances are equal
 * exactly when their codes match. hashCode uses only that code, so equal errors hash alike in sets
 * and maps.
 */
package pl.pellefen.net.client.passer;

import com.google.android.gms.internal.measurement.u2;

/** Pass service error carrying an app status code. */
public final class AppStatusError implements PassError {
    public final int appStatus;

    public AppStatusError(int s) {
        this.appStatus = s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStatusError)) {
            return false;
        }
        AppStatusError error = (AppStatusError) other;
        return appStatus == error.appStatus;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(appStatus);
    }

    @Override
    public final String toString() {
        return u2.h(appStatus, "AppStatusError(appStatus=", ")");
    }
}
