package pl.pellefen.ads.ui;

/** Slides the banner out when its display time is over. */
final class BannerHideRunnable implements Runnable {
    private final AdBannerPanel panel;

    BannerHideRunnable(AdBannerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.stopHideTimer();
        panel.slideOut(true);
    }
}
