package app.login;

import paging.DataLoader;

/**
 * Loads the pages of an endless list one at a time on a background task and hands each page to
 * the list on the main thread; after the last page nothing more is loaded.
 */
public abstract class AbstractLoader extends DataLoader {
    public abstract LoadResult loadInBackground() throws Exception;

    public abstract void deliverResult(LoadResult result);

    @Override
    public void loadNextPage() {
        if (loading.compareAndSet(false, true)) {
            new LoadTask(this).execute();
        }
    }

    public final LoadResult load() throws Exception {
        return loadInBackground();
    }

    /** A failed page (null) leaves more to load; the next scroll tries it again. */
    public final void onLoaded(LoadResult result) {
        loading.set(false);
        if (result != null) {
            canLoadMore.set(result.status != 1);
            deliverResult(result);
        }
    }
}
