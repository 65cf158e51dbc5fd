/*
 * BillingEvent carrying an error message; the constructor rejects a null message.
 */
package pl.pellefen.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent implements BillingEvent {
    public final String message;

    public ErrorEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
