package pl.pellefen.ads.ui;

import pl.pellefen.commons.widget.PanelListenerBase;

/** Passes the banner panel sliding in and out on to the drawer's listeners. */
final class PanelListener extends PanelListenerBase {
    private final AdSlidingDrawer drawer;

    PanelListener(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onPanelOpened() {
        drawer.notifyBannerShown();
    }

    @Override
    public void onPanelClosed() {
        drawer.onPanelClosed();
        drawer.notifyBannerHidden();
    }
}
