/*
 * Screen that shows a web page inside a FixedWebView and lets the page call back into the app
 * through a WebBridge. The bridge is limited to three commands. On first creation it loads the URL
 * from the "url" intent extra, and after recreation it restores the saved WebView state instead.
 * The lifecycle overrides pass pause, resume, save and destroy on to the WebView, and each one
 * checks for null in case onProfileReady has not yet run.
 */
package pl.pellefen.profiles.ui;

import app.ui2.LoginStateAwareActivity;

import app.login2.WebBridge;

import app.jsbridge.JsCommand;

import insets.InsetsHandler;

import webclient.PageClient;

import T1.J_2;
import T1.T_2;

import app.useragent.UserAgent;

import component.Component;

import Rb.N_2;

import N8.M_2;

import Sb.o_2;
import Sb.y_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import pl.pellefen.R;
import pl.pellefen.commons.widget.FixedWebView;

public final class EditProfileActivity extends LoginStateAwareActivity {
    public static final int initialState;
    public static final int DEFAULT_MODE = 0;
    public static final int LAUNCH_MODE = 0;
    public LinearLayout container;
    public FixedWebView webView;
    public final WebBridge webBridge;

    static {
        initialState = 0;
    }

    /**
     * Declares one suspending call that takes a URL and produces an N_2 of M_2; it is not used
     * within this class.
     */
    public interface ProfileApi {
        @o_2
        Object sendProfile(@y_2 String url, Continuation<? super N_2<M_2>> continuation);
    }

    public EditProfileActivity() {
        // The order in the array is welcome, updateData, close, and that array is all the bridge
        // is given.
        JsCommand[] commandList = new JsCommand[3];
        JsCommand updateData = JsCommand.updateData;
        JsCommand close = JsCommand.close;
        commandList[0] = JsCommand.welcome;
        commandList[1] = updateData;
        commandList[2] = close;
        this.webBridge = new WebBridge(this, commandList, 1);
    }

    @Override // app.ui2.LoginStateAwareActivity
    public final void onProfileReady(final Bundle bundle) {
        super.onProfileReady(bundle);
        // The layout must be set before the findViewById calls below can find the content or the
        // container.
        setContentView(R.layout.activity_edit_profile);
        requireToolbar();
        View content = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        InsetsHandler handler = new InsetsHandler(25);
        WeakHashMap weakHashMap = T_2.a;
        // Attaches an InsetsHandler to the root content view so the screen reacts to window
        // insets.
        J_2.l(content, handler);
        FixedWebView fixedWebView = new FixedWebView(this);
        this.webView = fixedWebView;
        // A value of -1 is MATCH_PARENT, so the WebView fills its parent in both directions.
        fixedWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Page scripts reach the bridge under the global name androidforjs.
        fixedWebView.addJavascriptInterface(this.webBridge, "androidforjs");
        fixedWebView.setWebViewClient(new PageClient(3, fixedWebView));

        WebSettings settings = fixedWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // Uses the app's shared UserAgent component so the page receives the app's user-agent
        // string.
        UserAgent userAgent = (UserAgent) (Component) UserAgent.CREATOR.getOrCreate(this);
        String userAgentString = userAgent.userAgent;
        settings.setUserAgentString(userAgentString);
        // Script is turned on before any URL loads, so the bridge is callable from the very first
        // page.
        settings.setJavaScriptEnabled(true);

        if (bundle != null) {
            fixedWebView.restoreState(bundle);
        } else {
            String stringExtra = getIntent().getStringExtra("url");
            // A missing "url" extra throws here on a fresh launch; a restored launch never reads
            // the extra.
            Intrinsics.checkNotNull(stringExtra);
            fixedWebView.loadUrl(stringExtra);
        }
        LinearLayout requireViewById = (LinearLayout) findViewById(R.id.container);
        this.container = requireViewById;
        FixedWebView webView2 = this.webView;
        requireViewById.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The WebView is built in code and placed into the layout's container after its load has
        // already been started.
        requireViewById.addView(webView2);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        FixedWebView fixedWebView = this.webView;
        // The WebView is removed from its parent before destroy is called, and each step is
        // skipped if setup never ran.
        LinearLayout layout = this.container;
        if (layout != null) {
            layout.removeView(fixedWebView);
        }
        if (fixedWebView != null) {
            fixedWebView.destroy();
        }
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        FixedWebView fixedWebView = this.webView;
        if (fixedWebView != null) {
            fixedWebView.onPause();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        FixedWebView fixedWebView = this.webView;
        if (fixedWebView != null) {
            fixedWebView.onResume();
        }
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        FixedWebView fixedWebView = this.webView;
        if (fixedWebView != null) {
            // The WebView state is saved into the same bundle that onProfileReady later passes to
            // restoreState.
            fixedWebView.saveState(bundle);
        }
    }
}
