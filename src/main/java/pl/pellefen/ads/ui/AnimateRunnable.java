package pl.pellefen.ads.ui;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Runs the drawer's open or close animation once the content is laid out: the whole drawer
 * moves by the content's size (towards the banner's edge), from that offset to 0 when opening
 * and back when closing.
 */
final class AnimateRunnable implements Runnable {
    private final AdSlidingDrawer drawer;

    AnimateRunnable(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        boolean vertical = drawer.position == 0 || drawer.position == 1;
        float delta = vertical ? drawer.contentHeight : drawer.contentWidth;
        if (drawer.position == 0 || drawer.position == 3) {
            delta = -delta;
        }
        float from = drawer.opening ? 0 : delta;
        float to = drawer.opening ? delta : 0;
        Animation animation = vertical ? new TranslateAnimation(0, 0, from, to) : new TranslateAnimation(from, to, 0, 0);
        animation.setDuration(drawer.animateEnabled ? drawer.animationDuration : 0);
        if (drawer.interpolator != null) {
            animation.setInterpolator(drawer.interpolator);
        }
        animation.setAnimationListener(drawer.animationListener);
        drawer.state = DrawerState.ANIMATING;
        drawer.startAnimation(animation);
        drawer.invalidate();
    }
}
