/*
 * Base for chat responses built from JSON, adding a transient per-item attempts counter.
 */
package app.conversation;

import core.JsonResponse;

import org.json.JSONObject;

public abstract class ChatItem extends JsonResponse {
    public transient int attempts;

    public ChatItem(JSONObject jsonObject) { super(jsonObject); }
}
