/*
 * Hosts a registration web page in a WebView and answers the JSON-RPC calls it makes.
 * handleRpcMessage parses each message and dispatches on its method name. Each reply is a
 * javascript: URL that calls ggrpc.onReceive and is posted to the handler. welcome stores the
 * client id that later calls must match. updateData puts the number and password into
 * resultIntent. back and close post a FinishRunnable, and finishWithResult returns that intent or
 * a cancel.
 */
package pl.pellefen.registration;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.app.JsBridge;
import pl.pellefen.commons.screen.ScreenName;
import pl.pellefen.commons.screen.ScreenNameProvider;
import pl.pellefen.commons.util.KeyBuilder;
import pl.pellefen.commons.widget.AppWebView;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.ui.BaseActivity;

/**
 * Aktywność do rejestracji w serwisie jsonrpc.
 */
public class RegistrationActivity extends BaseActivity implements ScreenNameProvider {

    /**
     * Klucz przechowujący zarejestrowanego usera
     */
    public static final String REGISTERED_USER_KEY = KeyBuilder.build("pl.pellefen", "registered_user");

    WebView webView;

    private LinearLayout container;

    /**
     * Stays null until a welcome call carries a client_id; updateData, back and close act only
     * when their client_id equals it.
     */
    String clientId;

    Intent resultIntent;

    /**
     * Set only by a matching updateData. It decides whether finishWithResult returns RESULT_OK and
     * whether Back finishes through the handler.
     */
    boolean accountUpdated = false;

    /**
     * Created along with the activity, so reply scripts and finish requests run on the thread that
     * created it rather than the caller's thread.
     */
    private final Handler handler = new Handler();
    private final JsBridge jsBridge = new RegistrationJsBridge(this);

    // obsługa wywołań JSON-RPC przychodzących ze strony rejestracji
    static void handleRpcMessage(RegistrationActivity activity, String message) {
        try {
            JSONObject request = new JSONObject(message);
            String method = request.getString("method");
            // The id goes back unparsed: 7 stays 7, while abc becomes "abc".
            String id = toJsonIdLiteral(request.getString("id"));
            // The method name must match an RpcMethod constant exactly, otherwise valueOf throws
            // IllegalArgumentException.
            switch (RpcMethod.valueOf(method)) {
                case welcome: {
                    // A missing client_id gives null and an error reply with ResultCode.ERROR.
                    // Otherwise the id is stored, and the reply lists every RpcMethod name as
                    // capabilities with host id android.
                    String newClientId = request.getJSONObject("params").optString("client_id", null);
                    String script;
                    if (newClientId == null) {
                        script = String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"code\": %d}, \"id\": %s}))", Integer.valueOf(ResultCode.ERROR.getCode()), id);
                    } else {
                        activity.clientId = newClientId;
                        script = String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({ \"result\": {\"caps\": [%s],\"app_host_id\": \"%s\"}, \"id\":%s}))", getCapsJson(), "android", id);
                    }
                    activity.runScript(script);
                    break;
                }
                case updateData: {
                    JSONObject params = request.getJSONObject("params");
                    String requestClientId = params.getString("client_id");
                    // Credentials are read from the nested params only for the matching client,
                    // but the status 0 reply is sent either way.
                    if (activity.clientId.equals(requestClientId)) {
                        String password = params.getJSONObject("params").optString("password");
                        // optInt gives 0 when gg is absent or not numeric, and optString gives an
                        // empty string for a missing password.
                        int ggNumber = params.getJSONObject("params").optInt("gg");
                        activity.accountUpdated = true;
                        activity.resultIntent = new Intent();
                        activity.resultIntent.putExtra("ggNumber", ggNumber);
                        activity.resultIntent.putExtra("ggPassword", password);
                    }
                    activity.runScript(String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": %s}))", id));
                    break;
                }
                // back finishes without auto-login and close with it; both only for the matching
                // client.
                case back:
                    activity.runScript(activity.closeResponse(request, id, false));
                    break;
                case close:
                    activity.runScript(activity.closeResponse(request, id, true));
                    break;
                case openBrowserURL:
                    activity.runScript(activity.openBrowserResponse(request, id));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
        }
    }

    // identyfikator żądania jako literał JSON: liczba bez zmian, pozostałe wartości jako napis
    private static String toJsonIdLiteral(String id) {
        // Accepts JSON number literals such as -12, 3.5 or 1e3; a leading zero like 012 is quoted
        // instead.
        if (id.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
            return id;
        }
        return JSONObject.quote(id).replace("%", "\\u0025");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new AppWebView(this);
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Exposes jsBridge to page scripts as the global object androidforjs.
        webView.addJavascriptInterface(jsBridge, "androidforjs");

        container = new LinearLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        container.addView(webView);
        setContentView(container);
        String url = ((PelleFenApplication) getApplication()).getConfig().getRegistrationUrl();

        webView.setWebViewClient(new RegistrationWebViewClient(this));
        PelleFenApplication application = (PelleFenApplication) getApplication();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(application.getUserAgent());
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // After a successful update, Back returns the result without auto-login instead of
        // cancelling.
        if (accountUpdated) {
            finishLater(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from the container before destroy().
        if (webView != null) {
            container.removeView(webView);
            webView.setFocusable(true);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    private void runScript(String script) {
        handler.post(new ScriptRunnable(this, script));
    }

    final String closeResponse(JSONObject request, String id, boolean autoLogin) throws JSONException {

        JSONObject params = request.getJSONObject("params");
        String client_id = params.getString("client_id");

        // Only the client that sent welcome can finish the activity; the status 0 reply is
        // returned in every case.
        if (clientId.equals(client_id)) {
            finishLater(autoLogin);
        }

        return String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": %s}))", id);
    }

    private void finishLater(boolean autoLogin) {
        handler.post(new FinishRunnable(this, autoLogin));
    }

    final String openBrowserResponse(JSONObject request, String id) throws JSONException {
        String url;
        final JSONObject params;
        params = request.getJSONObject("params");
        url = params.getString("url");

        try {
            // Opens the URL in any app that handles ACTION_VIEW. When there is none, the reply
            // carries status -1 instead of 0.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) {
            return String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": -1}, \"id\": %s}))", id);
        }

        return String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": 0}, \"id\": %s}))", id);
    }

    /**
     * N.B. jeżeli autoLogin jest false, to zostanie i tak ustawiony
     */
    public final void finishWithResult(boolean autoLogin) {
        // Without an update the result is RESULT_CANCELED and autoLogin is dropped. Otherwise the
        // number, password and autoLogin go back in resultIntent.
        if (accountUpdated) {
            resultIntent.putExtra("ggAutologin", autoLogin);
            setResult(RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    static String getCapsJson() {
        // foreach capabilities

        StringBuilder builder = new StringBuilder();
        // Appends each constant as a quoted name followed by a comma, giving for example
        // "welcome","updateData",.
        for (RpcMethod cap : RpcMethod.values()) {
            builder.append("\"").append(cap.toString()).append("\",");
        }

        final String s = builder.toString();
        // Cuts the trailing comma left by the loop.
        return s.substring(0, s.length() - 1);
    }

    @Override
    public final ScreenName getScreenName() {
        return ScreenName.of("RegisterAccount");
    }
}
