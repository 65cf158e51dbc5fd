/*
 * Receives JSON calls from page JavaScript in send, maps the method name to a JsCommand and
 * dispatches to a handler. Each handler returns a javascript: URL string that calls
 * ggrpc.onReceive with the caller's id, and send posts that string through MessageRunnable on
 * handler. welcome must come first, because it stores the clientId that back and close compare
 * before calling onReady. Subclasses supply the update, intent and ready hooks.
 */
package app.jsbridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.measurement.u2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import runnables.MessageRunnable;

import strings.StringHelper;

/**
 * Android app[UI] <---> [JS bridge] JS app
 * JS bridge methods are marked @JavascriptInterface and called directly from within the JavaScript code.
 */
public abstract class JsBridge {

    /**
     * These are the enabled capabilities: send ignores any other command and welcome advertises
     * this list.
     */
    public final ArrayList<JsCommand> commands;
    public final Handler handler = new Handler();
    /**
     * Set only by a successful welcome and stays null until then.
     */
    public String clientId;

    public JsBridge(JsCommand[] commands) {
        this.commands = new ArrayList<>(Arrays.asList(commands));
    }

    public abstract void onMessage(String jsonMessage);

    @JavascriptInterface
    public void send(String message) {
        // Malformed JSON, a missing "method" or "id", or an unknown method name (valueOf throws
        // IllegalArgumentException) is dropped silently with no reply.
        try {
            JSONObject jsonObj = new JSONObject(message);
            JsCommand method = JsCommand.valueOf(jsonObj.getString("method"));
            if (commands.contains(method)) {
                String id = jsonObj.getString("id");
                String json = null;
                switch (method) {
                    case welcome:
                        json = handleWelcome(id, jsonObj);
                        break;

                    case updateData:
                        json = handleUpdateData(id, jsonObj);
                        break;

                    case back:
                        json = handleClientCommand(jsonObj, id, false);
                        break;

                    case close:
                        json = handleClientCommand(jsonObj, id, true);
                        break;

                    case openBrowserURL:
                        json = handleOpenUrl(id, jsonObj);
                        break;
                }
                // A handler that returns null or an empty string, possibly handleUpdateData,
                // produces no reply.
                if (!TextUtils.isEmpty(json)) {
                    handler.post(new MessageRunnable(this, false, json, 6));
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
        }
    }

    public abstract String handleUpdateData(String id, JSONObject params) throws JSONException;

    public abstract void openIntent(Intent intent);

    public abstract void onReady();

    public final String handleWelcome(String id, JSONObject params) throws JSONException {
        // save clientId
        final String clientId = params.getJSONObject("params").optString("client_id", null);

        if (clientId == null) {
            // no client id
            return u2.l("javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"code\": 10}, \"id\": ", id, "}))");
        }

        this.clientId = clientId;

        // Enum names are joined with "\",\"" and wrapped in quotes, so [welcome, back] becomes
        // "welcome","back" inside the caps array; an empty list would yield [""].
        String capsString = TextUtils.join("\",\"", commands);
        return StringHelper.concat("javascript:ggrpc.onReceive(JSON.stringify({ \"result\": {\"caps\": [",
                "\"" + capsString + "\"", "],\"app_host_id\": \"android\"}, \"id\":", id, "}))");
    }

    /**
     * Handles both back and close, and the reply is always status 0. A missing client_id throws
     * JSONException, and because TextUtils.equals(null, "x") is false, onReady fires only after a
     * matching welcome.
     */
    public final String handleClientCommand(JSONObject params, final String id, boolean fromEvent) throws JSONException {
        final String clientId = params.getJSONObject("params").getString("client_id");

        if (TextUtils.equals(this.clientId, clientId)) {
            onReady();
        }
        return u2.l("javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": ", id, "}))");

    }

    public final String handleOpenUrl(String id, JSONObject params) throws JSONException {
        String url = params.getJSONObject("params").getString("url");
        // Only an ActivityNotFoundException that escapes openIntent becomes status -1; other
        // exceptions propagate to send or further.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            openIntent(intent);
        } catch (ActivityNotFoundException e) {

            return u2.l("javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": -1}, \"id\": ", id, "}))");

        }
        return u2.l("javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": ", id, "}))");

    }
}
