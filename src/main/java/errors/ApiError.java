package errors;

import org.json.JSONObject;

/**
 * The error part of a server reply's "result": its code and the details to show.
 */
public final class ApiError {
    public final Integer code;
    public final String details;

    public ApiError(int kind, JSONObject result) {
        this.code = result.has("code") ? result.optInt("code") : null;
        this.details = result.optString("details", null);
    }
}
