package pl.pellefen.ads.ui;

import android.view.View;

/** The drawer's close button: closes the ad page with the animation. */
final class CloseClickListener implements View.OnClickListener {
    private final AdSlidingDrawer drawer;

    CloseClickListener(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View view) {
        drawer.setOpen(false, true);
    }
}
