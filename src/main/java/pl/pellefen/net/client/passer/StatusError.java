/*
 * Value type for a pass-service failure carrying a plain status code, kept apart from
 * AppStatusError. equals and hashCode both use only status, so two StatusErrors with the same code
 * are interchangeable as map keys.
 */
package pl.pellefen.net.client.passer;

import com.google.android.gms.internal.measurement.u2;

/** Pass service error carrying a status code. */
public final class StatusError implements PassError {
    public final int status;

    public StatusError(int s) {
        this.status = s;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusError)) {
            return false;
        }
        StatusError error = (StatusError) other;
        return status == error.status;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(status);
    }

    @Override
    public final String toString() {
        return u2.h(status, "StatusError(status=", ")");
    }
}
