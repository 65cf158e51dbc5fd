package responses;

import org.json.JSONObject;

/**
 * The reply to a device registration (the server's "result" object).
 */
public final class DeviceResponse {
    public final JSONObject result;

    public DeviceResponse(JSONObject result) {
        this.result = result;
    }
}
