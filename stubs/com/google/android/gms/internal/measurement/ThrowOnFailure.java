// Stand-in for Kotlin runtime helpers under a shrunk name: Result.throwOnFailure, closeFinally and Channel().
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

/**
 * Holds Kotlin runtime helpers for Result failures, stream closing and channel creation, passing
 * each call on to another function.
 */
public final class ThrowOnFailure {
    private ThrowOnFailure() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement)
    public static app.ui.actions.Channel newChannel(int capacity, int overflow, Object onUndelivered) {
        // X1_2.c ignores capacity, overflow and onUndelivered, unlike kotlinx's Channel(), which
        // honours them.
        return X1_2.c(capacity, overflow, onUndelivered);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
