package pl.pellefen.migration;

import android.content.Intent;

import app.jsbridge.JsBridge;
import app.jsbridge.JsCommand;

import org.json.JSONObject;

/**
 * The migration page's bridge (window.androidforjs): answers go back into the page, the page's
 * close ends the migration.
 */
final class JavascriptBridge extends JsBridge {
    private final MigrationActivity activity;

    JavascriptBridge(MigrationActivity activity, JsCommand[] commands) {
        super(commands);
        this.activity = activity;
    }

    @Override
    public void onMessage(String jsonMessage) {
        activity.webView.loadUrl(jsonMessage);
    }

    /** The page's data needs nothing stored here: the answer only confirms it. */
    @Override
    public String handleUpdateData(String id, JSONObject params) {
        return "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": " + id + "}))";
    }

    @Override
    public void openIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void onReady() {
        handler.post(activity::finishMigration);
    }
}
