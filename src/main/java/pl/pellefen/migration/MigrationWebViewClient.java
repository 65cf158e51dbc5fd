package pl.pellefen.migration;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the migration pages in the activity's web view. */
final class MigrationWebViewClient extends WebViewClient {
    MigrationWebViewClient(MigrationActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
