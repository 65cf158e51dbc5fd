package pl.pellefen.ads.ui;

/** Sends one hit of the banner panel's ad (view, click or open) in the background. */
final class BannerHitCallback extends AdHitRunnable {
    final AdBannerPanel panel;

    BannerHitCallback(AdBannerPanel panel) {
        super(null);
        this.panel = panel;
    }
}
