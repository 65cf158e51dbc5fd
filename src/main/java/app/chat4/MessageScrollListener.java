/*
 * Sets autoScrollSuspended whenever the scroll state leaves idle. This listener never clears the
 * flag, and onScroll does nothing.
 */
package app.chat4;

import android.widget.AbsListView;

import pl.pellefen.chat.ui.MessageListView;

/**
 * Keeps the message list's auto-scroll off while the user scrolls it.
 */
public final class MessageScrollListener implements AbsListView.OnScrollListener {
    public final MessageListView listView;

    public MessageScrollListener(MessageListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A touch scroll or a fling sets the flag, and returning to idle leaves it set.
        if (scrollState != SCROLL_STATE_IDLE) {
            this.listView.autoScrollSuspended = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
