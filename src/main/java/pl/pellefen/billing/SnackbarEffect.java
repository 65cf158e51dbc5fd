/*
 * Snackbar effect with a message compared by areEqual. The constructor does not check for null,
 * yet hashCode calls message.hashCode, so a null message throws there while equals and toString
 * accept it.
 */
package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.u2;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarEffect implements UiEffectMarker {
    public final String message;

    public SnackbarEffect(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((SnackbarEffect) obj).message)) {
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
        return u2.l("Snackbar(message=", message, ")");
    }
}
