package webclient;

import android.webkit.WebView;

/** The profile editor's name for {@link WebClient}. */
public class PageClient extends WebClient {
    public PageClient(int kind, WebView webView) {
        super(kind, webView);
    }
}
