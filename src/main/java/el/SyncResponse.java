package el;

import org.json.JSONObject;

/**
 * The outcome of one contact list request: errorType 0 when an HTTP reply came (statusCode, body
 * when it was JSON), 1 when the server could not be reached, 4 on an SSL failure.
 */
public final class SyncResponse {
    public final byte errorType;
    public final int statusCode;
    public final JSONObject body;
    public final Throwable error;

    public SyncResponse(byte errorType, int statusCode, JSONObject body, Throwable error) {
        this.errorType = errorType;
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }
}
