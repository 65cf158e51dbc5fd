/*
 * UiEffect with a required message. Unlike DialogEffect and SnackbarEffect, it keeps identity
 * equality.
 */
package pl.pellefen.billing;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEffect implements UiEffect {
    public final String message;

    public MessageEffect(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
