/*
 * GalleryResult variant wrapping a JSONException. Its equals and hashCode delegate to that
 * exception, and its text form is JsonError(...).
 */
package pl.pellefen.gallery.client;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class JsonResultError implements GalleryResult {

    public final JSONException exception;

    public JsonResultError(final JSONException exception) {
        // No null check is made here, yet hashCode calls exception.hashCode(), so the exception
        // must be non-null.
        this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JsonResultError)) return false;
        final JsonResultError that = (JsonResultError) other;
        if (!Intrinsics.areEqual(exception, that.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "JsonError(exception=" + exception + ")";
    }
}
