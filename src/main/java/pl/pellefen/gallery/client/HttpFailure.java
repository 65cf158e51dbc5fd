/*
 * Immutable GalleryFailure holding an HTTP status code and a response body, with equality and
 * hashing over both fields.
 */
package pl.pellefen.gallery.client;

import kotlin.jvm.internal.Intrinsics;

public final class HttpFailure implements GalleryFailure {

    public final int httpCode;

    public final String body;

    public HttpFailure(final int httpCode, final String body) {
        // A null body is rejected at construction, so equals and hashCode never meet a null body.
        Intrinsics.checkNotNullParameter(body, "body");
        this.httpCode = httpCode;
        this.body = body;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpFailure)) return false;
        final HttpFailure that = (HttpFailure) other;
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
        // Printed as HttpError(...), even though the type is HttpFailure.
        return "HttpError(httpCode=" + httpCode + ", body=" + body + ")";
    }
}
