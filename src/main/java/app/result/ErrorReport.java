/*
 * Holds a list of errors and refuses construction unless the list is non-null and has at least one
 * element.
 */
package app.result;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReport {
    public final List errors;

    public ErrorReport(List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
        if (!(!errors.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
