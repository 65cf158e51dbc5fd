package core;

import org.json.JSONObject;

/**
 * The errorData of a refused invitation request: the limits the server applied, as sent.
 */
public final class EventLimits {
    public final JSONObject data;

    public EventLimits(JSONObject data) {
        this.data = data;
    }
}
