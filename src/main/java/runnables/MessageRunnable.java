package runnables;

import android.content.Context;
import android.widget.Toast;

import app.jsbridge.JsBridge;

/**
 * A message handed over on the main thread: a JavaScript bridge reply sent to the page, or (kind
 * 13) a text shown to the user by a screen controller.
 */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final JsBridge bridge;
    public final boolean silent;
    public final Object controller;
    public final String text;

    public MessageRunnable(JsBridge bridge, boolean silent, String text, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.silent = silent;
        this.controller = null;
        this.text = text;
    }

    public MessageRunnable(int kind, Object controller, String text) {
        this.kind = kind;
        this.bridge = null;
        this.silent = false;
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        if (bridge != null) {
            bridge.onMessage(text);
        } else {
            Context context = (Context) ((requests.RequestController) controller).context;
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
