// Stand-in for androidx.webkit's WebViewProviderFactory (shrunk name): m lists the supported features.
package h3;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface l_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    String[] m();
}
