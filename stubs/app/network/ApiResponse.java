// Stands in for okhttp3.ResponseBody under another name: its source and length.
package app.network;

public final class ApiResponse {
    public final okhttp3.ResponseBody body;

    public ApiResponse(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public okio.BufferedSource source() {
        return body.source();
    }

    public long contentLength() {
        return body.contentLength();
    }
}
