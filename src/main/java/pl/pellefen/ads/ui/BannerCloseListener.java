package pl.pellefen.ads.ui;

import android.view.View;

/** The banner's close button: listeners hear the ad was dismissed, and the banner hides. */
final class BannerCloseListener implements View.OnClickListener {
    private final AdBannerPanel panel;

    BannerCloseListener(AdBannerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.notifyAdDismissed();
        panel.hideBanner();
    }
}
