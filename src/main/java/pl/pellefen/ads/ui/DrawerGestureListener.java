package pl.pellefen.ads.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on the drawer's banner: a tap opens the ad page (sending the click hit) or closes it;
 * while open, a drag moves the page towards the banner's edge and a fling closes it.
 */
final class DrawerGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final AdSlidingDrawer drawer;

    DrawerGestureListener(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean open = !drawer.isOpen();
        if (open) {
            drawer.bannerPanel.sendClickHit();
            drawer.bannerPanel.pauseHideTimer();
        }
        drawer.setOpen(open, true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || !drawer.isOpen()) {
            return false;
        }
        if (drawer.state != DrawerState.TRACKING) {
            drawer.state = DrawerState.TRACKING;
            drawer.notifyDragStart();
        }
        boolean vertical = drawer.position == 0 || drawer.position == 1;
        int size = vertical ? drawer.contentHeight : drawer.contentWidth;
        int min = drawer.position == 0 || drawer.position == 3 ? -size : 0;
        int max = min + size;
        if (vertical) {
            drawer.dragY = drawer.clamp(e2.getRawY() - e1.getRawY(), min, max);
            drawer.dragOffset = drawer.dragY;
        } else {
            drawer.dragX = drawer.clamp(e2.getRawX() - e1.getRawX(), min, max);
            drawer.dragOffset = drawer.dragX;
        }
        drawer.invalidate();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!drawer.isOpen()) {
            return false;
        }
        drawer.state = DrawerState.FLYING;
        drawer.notifyFlingStart();
        drawer.setOpen(false, true);
        return true;
    }
}
