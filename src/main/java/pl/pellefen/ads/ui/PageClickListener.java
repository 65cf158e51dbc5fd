package pl.pellefen.ads.ui;

import android.net.Uri;
import android.view.View;

/** A tap on the pre-landing image opens the ad's landing address, if it has one. */
final class PageClickListener implements View.OnClickListener {
    private final AdPageView pageView;

    PageClickListener(AdPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onClick(View view) {
        if (pageView.landingUrl != null) {
            pageView.openUri(Uri.parse(pageView.landingUrl));
        }
    }
}
