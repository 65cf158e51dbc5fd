package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Billing status for an external consume failure, holding a required message. Equality and hashing
 * compare only that message.
 */
public final class ExternalConsumeError implements BillingStatus {
    public final String message;

    public ExternalConsumeError(String message) {
        // Because null is rejected here, hashCode needs no null branch.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalConsumeError)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((ExternalConsumeError) obj).message)) {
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
        return u2.l("ExternalConsumeError(message=", message, ")");
    }
}
