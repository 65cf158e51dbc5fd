package pl.pellefen.ads.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds the banner's touches to the drawer's gesture detector. When a drag ends, the page
 * closes if it was moved past half its size, else it springs back.
 */
final class TouchListener implements View.OnTouchListener {
    private final AdSlidingDrawer drawer;

    TouchListener(AdSlidingDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = drawer.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && drawer.state == DrawerState.TRACKING) {
            drawer.notifyDragEnd();
            boolean vertical = drawer.position == 0 || drawer.position == 1;
            int size = vertical ? drawer.contentHeight : drawer.contentWidth;
            drawer.state = DrawerState.READY;
            if (Math.abs(drawer.dragOffset) * 2 > size) {
                drawer.setOpen(false, true);
            } else {
                drawer.dragX = 0;
                drawer.dragY = 0;
                drawer.dragOffset = 0;
                drawer.invalidate();
            }
            return true;
        }
        return handled;
    }
}
