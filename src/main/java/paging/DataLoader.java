package paging;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the pages of an endless list one at a time: canLoadMore turns false after the last page,
 * loading is set while a page loads. The list sets callback when the loader is attached.
 */
public abstract class DataLoader {
    public final AtomicBoolean canLoadMore = new AtomicBoolean(true);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public Object callback;

    public abstract void loadNextPage();
}
