/*
 * Hosts a WebView that loads the page named by the intent's "url" extra and connects two browser
 * features to Android: camera access and file picking. setUp installs a WebChromeClient whose
 * callbacks park a pending PermissionRequest or file chooser ValueCallback in fields.
 * onRequestPermissionsResult (request code 2) and onActivityResult later settle and clear them.
 * The other lifecycle overrides forward pause, resume, state saving and destruction to the same
 * WebView field, and each skips the call when that field is null.
 */
package pl.pellefen.gallery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import activity.BaseActivity;

import http.UserAgents;

import i8.h_2;
import kotlin.jvm.internal.Intrinsics;


import permission.PermissionHelper;

import pl.pellefen.R;

import theme.ActivityMode;

import useragent.UserAgentProvider;

public final class GalleryActivity extends BaseActivity {
    /**
     * Set during setUp. Each lifecycle override reads it through a local and checks for null
     * first, so a call before setUp does nothing.
     */
    public WebView webView;
    /**
     * Chooser callback awaiting onActivityResult. At most one is held, because a new chooser first
     * answers the old one with null, and onActivityResult clears it after answering.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Web camera request parked while the system CAMERA dialog for request code 2 is open.
     * onRequestPermissionsResult grants or denies it, then clears it.
     */
    public PermissionRequest pendingPermissionRequest;
    /**
     * Created at the end of setUp; onDestroy calls removeView on it before destroying the WebView.
     */
    public LinearLayout placeholderLayout;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void setUp(Bundle savedInstanceState) {
        mode = ActivityMode.DEFAULT;

        setContentView(R.layout.activity_toolbar_and_webview);
        setUpToolbar();

        // Intrinsics.checkNotNull throws if D() returns null, so setUp fails here rather than at
        // the r(true) call.
        e.a_2 actionBar = D();
        Intrinsics.checkNotNull(actionBar);
        actionBar.r(true);

        View foundView = findViewById(R.id.webview);
        // The cast assumes the layout's webview id is a WebView; any other view type throws
        // ClassCastException here.
        WebView newWebView = (WebView) foundView;
        webView = newWebView;

        newWebView.setWebChromeClient(
                new WebChromeClient() {

                    @Override
                    public void onPermissionRequest(final PermissionRequest request) {
                        // Only a single camera capture request is allowed, everything else is denied
                        if (request.getResources().length == 1
                                && h_2.h(request.getResources(), PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            // With CAMERA already held, the web request is granted the same
                            // resources it asked for. Otherwise it waits in
                            // pendingPermissionRequest for the code 2 result.
                            if (ContextCompat.checkSelfPermission(GalleryActivity.this, Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED) {
                                request.grant(request.getResources());
                            } else {
                                pendingPermissionRequest = request;
                                // Request code 2 must match the case in
                                // onRequestPermissionsResult, the only place a parked request is
                                // answered.
                                c0.b_2.b(GalleryActivity.this,
                                        new String[]{
                                            Manifest.permission.CAMERA
                                        },
                                        2);
                            }
                            // Returning here keeps the deny call below for requests that fail the
                            // check, so one request is never both granted and denied.
                            return;
                        }

                        request.deny();
                    }

                    @Override
                    public boolean onShowFileChooser(
                            WebView webView,
                            ValueCallback<Uri[]> filePathCallback,
                            FileChooserParams fileChooserParams)
                    {
                        // A chooser still awaiting a result is answered with null first, because
                        // WebView expects each callback it hands out to be invoked. The new
                        // callback then replaces it.
                        ValueCallback<Uri[]> currentFilePathCallback =
                                GalleryActivity.this.filePathCallback;
                        if(currentFilePathCallback != null) {
                            currentFilePathCallback.onReceiveValue(null);
                        }
                        GalleryActivity.this.filePathCallback = filePathCallback;

                        // onActivityResult does not check request code 666, so it settles the
                        // stored callback for any result it receives.
                        startActivityForResult(fileChooserParams.createIntent(), 666);
                        // Returning true tells WebView that the app will deliver the selection
                        // through filePathCallback.
                        return true;
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage cm) {
                        // Returning false leaves console messages to WebView's default handling.
                        return false;
                    }
                });


        WebSettings webSettings = newWebView.getSettings();
        // The cast requires UserAgents.holder to yield a UserAgentProvider for this context.
        final UserAgentProvider userAgent =
                ((UserAgentProvider) UserAgents.holder.getInstance(this));
        webSettings.setUserAgentString(userAgent.getUserAgent());
        webSettings.setJavaScriptEnabled(true);

        String source = getIntent().getStringExtra("url");
        // An intent without the url extra makes checkNotNull throw, so callers must supply it.
        Intrinsics.checkNotNull(source);
        newWebView.loadUrl(source);

        this.placeholderLayout = new LinearLayout(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached from placeholderLayout before it is destroyed. Each step is skipped
        // when its field is null.
        LinearLayout linearLayout = placeholderLayout;
        if (linearLayout != null) {
            linearLayout.removeView(webView);
        }
        WebView currentWebView = webView;
        if (currentWebView != null) {
            currentWebView.destroy();
        }
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, including cancellation, answers the callback with null so WebView is
        // not left waiting.
        if(resultCode == RESULT_OK) {
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            ValueCallback<Uri[]> currentFilePathCallback = filePathCallback;
            if (currentFilePathCallback != null) {
                currentFilePathCallback.onReceiveValue(result);
            }
        } else {
            ValueCallback<Uri[]> currentFilePathCallback = filePathCallback;
            if (currentFilePathCallback != null) {
                currentFilePathCallback.onReceiveValue(null);
            }
        }

        // Cleared after every result, so a stale callback is never answered twice.
        filePathCallback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        WebView currentWebView = webView;
        if (currentWebView != null) {
            // WebView history and page state go into the activity's own bundle and are read back
            // by onRestoreInstanceState.
            currentWebView.saveState(state);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        WebView currentWebView = webView;
        if (currentWebView != null) {
            currentWebView.restoreState(state);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView currentWebView = webView;
        if (currentWebView != null) {
            // Forwarding pause and resume lets the WebView suspend and restart its page work
            // together with the activity.
            currentWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView currentWebView = webView;
        if (currentWebView != null) {
            currentWebView.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                // PermissionHelper.checkGranted receives the denial snackbar text along with the
                // raw results. Its boolean decides whether the parked request is granted or
                // denied.
                if (PermissionHelper.checkGranted(this, Manifest.permission.CAMERA, permissions, grantResults,
                        R.string.camera_permission_denied_snackbar)) {
                    PermissionRequest request = pendingPermissionRequest;
                    if (request != null) {
                        request.grant(request.getResources());
                    }
                }
                else {
                    PermissionRequest request = pendingPermissionRequest;
                    if (request != null) {
                        request.deny();
                    }
                }

                // Cleared in both branches, so a later code 2 result cannot act on an old request.
                pendingPermissionRequest = null;
            }
        }
    }
}
