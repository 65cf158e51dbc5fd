package responses;

import org.json.JSONObject;

/**
 * The reply to a profile request (the server's "result" object).
 */
public final class ProfileResponse {
    public final JSONObject result;

    public ProfileResponse(JSONObject result) {
        this.result = result;
    }
}
