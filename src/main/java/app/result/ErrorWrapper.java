/*
 * Wraps a single error type value and refuses null at construction through Kotlin's parameter
 * check.
 */
package app.result;

import com.google.android.gms.internal.measurement.v1_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper {

    public final v1_2 errorType;

    public ErrorWrapper(v1_2 errorType) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
    }
}
