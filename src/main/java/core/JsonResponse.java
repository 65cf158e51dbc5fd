package core;

import org.json.JSONObject;

/**
 * A JSON reply of the invitations API; subclasses read their part of it.
 */
public class JsonResponse {
    public final JSONObject json;
    /** The reply's "status" (0 is success; -1 when absent). */
    public final int status;
    /** Set by the caller when the request failed before a reply was read. */
    public int errorCode;

    public JsonResponse(JSONObject json) {
        this.json = json;
        this.status = json == null ? -1 : json.optInt("status", -1);
    }
}
