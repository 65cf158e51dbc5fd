/*
 * Shows the web page named by the launching intent's "url" extra in a WebView and connects that
 * page's requests to Android. A file pick launches an external chooser activity, and its answer
 * returns through onActivityResult. A camera-only capture request is granted at once if the app
 * already holds the camera permission; otherwise it is parked until the runtime permission dialog
 * is answered. The two nullable fields carry the single outstanding chooser callback and
 * permission request between these asynchronous halves and are cleared once answered. Lifecycle
 * callbacks pass pause, resume, state saving and destruction on to the WebView.
 */
package pl.pellefen.gallery.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import arrays.ArrayHelper;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionHelper;

import pl.pellefen.R;

import screen.ScreenKind;

import useragent.UserAgentProvider;

public final class GalleryActivity extends BaseActivity {
    /**
     * Request code that onRequestPermissionsResult matches to pick out the answer to the camera
     * prompt from other results reaching this activity.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;

    public WebView webView;
    public LinearLayout rootLayout;

    /**
     * Set by onShowFileChooser, then answered and cleared in onActivityResult, so only one chooser
     * callback is held at a time.
     */
    @Nullable
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Camera request from the page that is waiting for the user's decision on the runtime
     * permission; null when nothing is waiting.
     */
    @Nullable
    public PermissionRequest pendingPermissionRequest;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public final void onCreateActivity(Bundle savedInstanceState) {
        screenKind = ScreenKind.GALLERY;
        setContentView(R.layout.activity_toolbar_and_webview);
        setUpToolbar();

        final var actionBar = getSupportActionBar();
        // Throws if no action bar is set at this point, because the following call needs one.
        Intrinsics.checkNotNull(actionBar);
        actionBar.r(true);

        webView = findViewById(R.id.webview);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(final WebView webView,
                    final ValueCallback<Uri[]> filePathCallback,
                    final FileChooserParams fileChooserParams) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
                Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                // Each file chooser callback must be answered once, so an older unanswered one is
                // completed with null, a cancelled pick, before it is replaced.
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = filePathCallback;
                // Returning true tells the WebView that the stored callback will be invoked later,
                // from onActivityResult.
                startActivityForResult(fileChooserParams.createIntent(), 666);
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                // Only a request for video capture alone is handled here; a request for any other
                // resource, or for video plus audio (length 2), falls through to deny.
                if (request.getResources().length == 1
                        && ArrayHelper.contains(request.getResources(), PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (ContextCompat.checkSelfPermission(GalleryActivity.this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        // The camera permission is already held, so the page gets access without
                        // any prompt.
                        request.grant(request.getResources());
                    } else {
                        // Answered in onRequestPermissionsResult once the user decides
                        pendingPermissionRequest = request;
                        ActivityCompat.requestPermissions(GalleryActivity.this, new String[] {Manifest.permission.CAMERA},
                                CAMERA_PERMISSIONS_REQUEST_CODE);
                    }
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onConsoleMessage(final ConsoleMessage message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Returning false leaves console messages to the WebView's default handling.
                return false;
            }
        });
        final WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "webView.settings");
        final UserAgentProvider userAgentProvider = UserAgentProvider.Companion.getInstance(this);
        webSettings.setUserAgentString(userAgentProvider.getUserAgent());
        webSettings.setJavaScriptEnabled(true);

        // The activity must be started with a "url" string extra; without it checkNotNull throws
        // and no page is loaded.
        final var urlStr = getIntent().getStringExtra("url");
        Intrinsics.checkNotNull(urlStr);
        webView.loadUrl(urlStr);
        rootLayout = new LinearLayout(this);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] result;
        // Any result other than RESULT_OK, such as the user backing out of the chooser, reaches
        // the page as null, meaning no file was chosen.
        if (resultCode == Activity.RESULT_OK) {
            result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(result);
            }
        } else {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
        }
        // Clearing the callback means a later onShowFileChooser will not answer this one a second
        // time.
        fileChooserCallback = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where the activity is destroyed before onCreateActivity
        // has assigned these fields.
        if (rootLayout != null) {
            rootLayout.removeView(webView);
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the page's work while the activity is hidden; onResume reverses it.
            webView.onPause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // The camera grant is read from the dialog's result arrays, and the parked page
            // request is then granted or denied to match.
            if (PermissionHelper.isGranted(this, Manifest.permission.CAMERA, permissions,
                    grantResults, R.string.camera_permission_denied_snackbar)) {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                }
            } else {
                if (pendingPermissionRequest != null) {
                    pendingPermissionRequest.deny();
                }
            }
            // Reset so that a later result cannot answer the same request twice.
            pendingPermissionRequest = null;
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        if (webView != null) {
            // Reads back the WebView state that onSaveInstanceState stored in the same bundle.
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Writes the WebView's back and forward history into the bundle that
            // onRestoreInstanceState later reads.
            webView.saveState(outState);
        }
    }
}
