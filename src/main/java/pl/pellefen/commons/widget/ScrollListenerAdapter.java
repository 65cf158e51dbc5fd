package pl.pellefen.commons.widget;

import android.widget.AbsListView;

/**
 * Tells the visible rows of a list whether it scrolls (ScrollListener, ScrollAware); subclasses
 * may override both callbacks.
 */
public class ScrollListenerAdapter implements AbsListView.OnScrollListener {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        boolean scrolling = scrollState == SCROLL_STATE_FLING;
        for (int i = 0; i < view.getChildCount(); i++) {
            Object child = view.getChildAt(i);
            if (child instanceof ScrollListener) {
                ((ScrollListener) child).setScrolling(scrolling);
            } else if (child instanceof ScrollAware) {
                ((ScrollAware) child).setScrolling(scrolling);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
