package pl.pellefen.ads.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.pellefen.ads.AdIntentActions;

/**
 * A link followed in the HTML5 ad leaves it, as a banner click does: a ggadv: link is broadcast to
 * the app, any other opens outside; either one closes the ad.
 */
public class Html5WebViewClient extends WebViewClient {
    public final AdHtml5Activity activity;

    public Html5WebViewClient(AdHtml5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("ggadv".equals(uri.getScheme())) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(AdIntentActions.ACTION_OPEN_AD, uri));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        activity.finish();
        return true;
    }
}
