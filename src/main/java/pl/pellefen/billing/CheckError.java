/*
 * Billing status for a failed check, carrying a response code and a debug message that may be
 * null. Equality and hashing use both values.
 */
package pl.pellefen.billing;

import kotlin.jvm.internal.Intrinsics;

public final class CheckError implements BillingStatus {
    public final int responseCode;
    public final String debugMessage;

    public CheckError(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckError)) {
            return false;
        }
        CheckError other = (CheckError) obj;
        if (responseCode != other.responseCode) {
            return false;
        }
        // areEqual treats two null messages as equal, so a null message never throws here.
        if (!Intrinsics.areEqual(debugMessage, other.debugMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the code plus the message hash, where null adds 0. Code 3 with a
        // null message gives 93.
        int hashCode = Integer.hashCode(responseCode) * 31;
        String message = debugMessage;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CheckError(responseCode=");
        sb.append(responseCode);
        sb.append(", debugMessage=");
        sb.append(debugMessage);
        sb.append(")");
        return sb.toString();
    }
}
