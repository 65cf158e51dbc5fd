package pl.pellefen.ads.ui;

import android.view.View;
import android.view.animation.Animation;

/** At the end of the drawer's animation, a closed drawer hides its content; then the state settles. */
final class AnimationEndListener implements Animation.AnimationListener {
    private final AdSlidingDrawer drawer;

    AnimationEndListener(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (drawer.opening) {
            drawer.contentView.setVisibility(View.GONE);
            if (drawer.fillerView != null) {
                drawer.fillerView.setVisibility(View.INVISIBLE);
            }
        }
        drawer.state = DrawerState.READY;
        drawer.dragX = 0;
        drawer.dragY = 0;
        drawer.updateState();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
