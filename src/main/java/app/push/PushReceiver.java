package app.push;

import android.content.Context;

import java.util.Map;

import app.crash.CrashReporter;

/**
 * What a push service hands its pushes to: the service's application context, and how a push with
 * wrong data is reported (the push is then dropped).
 */
public class PushReceiver {
    public final Context context;

    public PushReceiver(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void reportError(Throwable error, Map<String, String> data) {
        CrashReporter.logThrowable(new IllegalArgumentException("Wrong push data: " + data, error));
    }
}
