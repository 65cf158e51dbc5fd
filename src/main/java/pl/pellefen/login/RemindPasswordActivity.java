/*
 * Shows a password-reminder page in a WebView. The constructor builds one WebBridge with four
 * JsCommand values. onCreate finds the layout and WebView, exposes the bridge to page scripts as
 * "androidforjs", sets the client, user agent and JavaScript, then loads the URL stored under the
 * remote config key "authcenterRemindUrl". onDestroy detaches the WebView from the layout before
 * destroying it.
 */
package pl.pellefen.login;

import app.configurator.RemoteConfigurator;

import app.input.InsetsSupport;
import app.input.RouletteProfile;

import app.jsbridge.JsCommand;

import app.login2.WebBridge;

import app.ui2.BaseThemedActivity;

import app.useragent.UserAgent;

import util.SingletonHolder;

import webclient.WebClient;

import ui.MultiDispatchListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;


public final class RemindPasswordActivity extends BaseThemedActivity {
    /**
     * Created once per activity instance, so each onCreate registers this same bridge object on
     * the new WebView.
     */
    public final WebBridge jsBridge;
    /**
     * Both layout and webView are assigned only in onCreate. If they are still null, onDestroy
     * throws an uninitialized-property exception instead of continuing.
     */
    public LinearLayout layout;
    public WebView webView;

    public RemindPasswordActivity() {
        // The array order is welcome, back, close, openBrowserURL, and it is passed to WebBridge
        // together with this activity and 0.
        JsCommand[] commands = new JsCommand[4];
        JsCommand close = JsCommand.close;
        JsCommand openBrowserURL = JsCommand.openBrowserURL;
        commands[0] = JsCommand.welcome;
        commands[1] = JsCommand.back;
        commands[2] = close;
        commands[3] = openBrowserURL;
        this.jsBridge = new WebBridge(this, commands, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492900);
        ensureToolbar();

        View findViewById = findViewById(2131296804);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.layout = (LinearLayout) findViewById;

        View findViewById2 = findViewById(2131297266);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        WebView webView = (WebView) findViewById2;
        this.webView = webView;

        MultiDispatchListener inset = new MultiDispatchListener(5);
        WeakHashMap viewMap = RouletteProfile.viewMap;
        InsetsSupport.setOnApplyWindowInsetsListener(webView, inset);
        // Setup and loading happen on every creation. On recreation, the bridge, client,
        // settings and URL are applied again to the newly inflated WebView.
        {
            // The interface is added before loadUrl because a WebView exposes injected objects
            // only to pages loaded after the call.
            webView.addJavascriptInterface(this.jsBridge, "androidforjs");
            webView.setWebViewClient(new WebClient(1, webView));

            Context applicationContext = getApplicationContext();
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            // The user agent comes from the UserAgent instance returned by
            // UserAgent.CREATOR.getOrCreate for this activity.
            settings.setUserAgentString(((UserAgent) UserAgent.CREATOR.getOrCreate(this)).userAgent);
            settings.setJavaScriptEnabled(true);
            SingletonHolder configuratorLazy = RemoteConfigurator.holder;
            // The application context is checked for null before it is given to the configurator
            // holder's getOrCreate.
            Intrinsics.checkNotNull(applicationContext);

            RemoteConfigurator configurator = (RemoteConfigurator) configuratorLazy.getOrCreate(applicationContext);
            webView.loadUrl(configurator.getString("authcenterRemindUrl"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        LinearLayout linearLayout = this.layout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // The WebView is removed from its parent before destroy() is called, which is the order
        // the WebView API expects.
        linearLayout.removeView(webView);

        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.destroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }
}
