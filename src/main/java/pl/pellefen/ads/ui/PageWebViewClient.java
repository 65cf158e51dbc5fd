package pl.pellefen.ads.ui;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Links followed inside the ad page are opened through the app (a local open-ad broadcast). */
final class PageWebViewClient extends WebViewClient {
    private final AdPageView pageView;

    PageWebViewClient(AdPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        pageView.openUri(Uri.parse(url));
        return true;
    }
}
