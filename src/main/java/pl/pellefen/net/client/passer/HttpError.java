/*
 * Value type for a failed pass-service HTTP request, holding the response code and a body. The
 * constructor requires the body to be non-null and throws NullPointerException otherwise.
 */
package pl.pellefen.net.client.passer;

import kotlin.jvm.internal.Intrinsics;

/** Failed HTTP request*/
public final class HttpError implements PassError {
    public final int httpCode;
    public final String body;

    public HttpError(int c, String b) {
        Intrinsics.checkNotNullParameter(b, "body");
        this.httpCode = c;
        this.body = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpError)) {
            return false;
        }
        HttpError error = (HttpError) other;
        if (httpCode != error.httpCode) {
            return false;
        }
        if (!Intrinsics.areEqual(body, error.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code's hash plus the body's hash, so code 404 gives 12524 plus
        // body.hashCode(). Both fields also decide equals.
        int hash = Integer.hashCode(httpCode) * 31;
        return body.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HttpError(httpCode=" + httpCode + ", body=" + body + ")";
    }
}
