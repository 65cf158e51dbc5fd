package paging;

import android.widget.AbsListView;

import pl.pellefen.ui.endlesslistview.EndlessListView;

/**
 * The endless list's own scroll listener (kind 0): hands every event to the listener the screen
 * set, and asks for the next page once the progress end of the list comes into view (the first page
 * while the list is empty).
 */
public final class ScrollHandler implements AbsListView.OnScrollListener {
    public final int kind;
    public final EndlessListView list;

    public ScrollHandler(int kind, EndlessListView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (list.userScrollListener != null) list.userScrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (list.userScrollListener != null) {
            list.userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        DataLoader loader = list.dataLoader;
        // An empty list asks for its first page: Android lays a list that shows its empty view out once, with no rows.
        if (loader == null || !list.adapterAttached || loader.loading.get() || (visibleItemCount == 0 && totalItemCount > 0)) return;
        boolean atEnd = list.progressAtTop ? firstVisibleItem == 0
                : firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd) list.loadMore();
    }
}
