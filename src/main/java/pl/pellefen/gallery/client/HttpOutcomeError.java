/*
 * Immutable GalleryOutcome for an HTTP error, carrying the status code and the body text; two
 * instances are equal only when both fields match.
 */
package pl.pellefen.gallery.client;

import kotlin.jvm.internal.Intrinsics;

public final class HttpOutcomeError implements GalleryOutcome {

    public final int httpCode;

    public final String body;

    public HttpOutcomeError(final int httpCode, final String body) {
        // The null check on body lets hashCode dereference it safely later.
        Intrinsics.checkNotNullParameter(body, "body");
        this.httpCode = httpCode;
        this.body = body;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpOutcomeError)) return false;
        final HttpOutcomeError that = (HttpOutcomeError) other;
        if (httpCode != that.httpCode) return false;
        if (!Intrinsics.areEqual(body, that.body)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(httpCode);
        result = 31 * result + body.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text form uses the HttpError prefix, not the class name.
        return "HttpError(httpCode=" + httpCode + ", body=" + body + ")";
    }
}
