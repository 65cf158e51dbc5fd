package pl.pellefen.ads.ui;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.ErrorReporter;

/**
 * Sends one ad hit in the background: a GET of the hit address (params[0]) with the app's
 * User-Agent (params[1]).
 */
public class AdHitRunnable extends AsyncTask<String, Void, Integer> {
    public final Activity activity;

    public AdHitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String url = params[0];
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (params.length > 1 && params[1] != null) {
                    connection.setRequestProperty("User-Agent", params[1]);
                }
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
