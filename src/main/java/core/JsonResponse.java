package core;

import org.json.JSONObject;

/**
 * A JSON reply of the invitations API; subclasses read their part of it.
 */
public class JsonResponse {
    public final JSONObject json;

    public JsonResponse(JSONObject json) {
        this.json = json;
    }
}
