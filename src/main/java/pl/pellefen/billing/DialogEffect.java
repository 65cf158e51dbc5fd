/*
 * Dialog effect carrying a required message. Equality, hashing and toString are all based on that
 * message alone.
 */
package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogEffect implements UiEffectMarker {
    public final String message;

    public DialogEffect(String message) {
        // Rejecting null here is what lets hashCode call message.hashCode without a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((DialogEffect) obj).message)) {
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
        return u2.l("Dialog(message=", message, ")");
    }
}
