package app.result;

import java.util.List;

import k8.Intrinsics;

public final class ErrorReport {
    public final List errors;

    public ErrorReport(List errors) {
        Intrinsics.e(errors, "errors");
        this.errors = errors;
        // An empty error list is rejected with IllegalArgumentException.
        if (!(!errors.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
