/*
 * Billing status for an external check failure, carrying a required message. Equality and hashing
 * use only that message.
 */
package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalCheckError implements BillingStatus {
    public final String message;

    public ExternalCheckError(String message) {
        // The null check here lets hashCode call message.hashCode directly.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalCheckError)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((ExternalCheckError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return u2.l("ExternalCheckError(message=", message, ")");
    }
}
