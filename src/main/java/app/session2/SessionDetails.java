/*
 * Wraps a session id string with value semantics, so two instances are equal exactly when their
 * ids are equal. equals tolerates a null id through areEqual, but hashCode calls
 * sessionId.hashCode and so requires a non-null id.
 */
package app.session2;

import com.google.android.gms.internal.measurement.u2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return u2.o(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
