package pl.pellefen.ads.ui;

/** Shows the banner panel's ad when its delay has passed. */
final class BannerShowRunnable implements Runnable {
    private final AdBannerPanel panel;

    BannerShowRunnable(AdBannerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.displayBanner();
    }
}
