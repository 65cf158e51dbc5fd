package pl.pellefen.ads.ui;

/** The drawer's hold on its banner: a new ad resets the drawer, a dismissed ad closes its page. */
final class BannerCallbackImpl implements AdBannerListener {
    private final AdSlidingDrawer drawer;

    BannerCallbackImpl(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onAdLoaded() {
        drawer.notifyReset();
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdDismissed() {
        drawer.setOpen(false, false);
    }
}
