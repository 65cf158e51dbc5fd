/*
 * A ListView that wraps the caller's adapter in a WrapperAdapter along with a one-row
 * ProgressAdapter, placed before or after it depending on progressAtTop. It requests further pages
 * from a DataLoader. setAdapter builds the wrapper and installs scrollHandler as the real scroll
 * listener, so setOnScrollListener only records the caller's listener. setDataLoader points the
 * loader's callback at loaderCallback. loadMore requests a page and shows the progress row.
 * checkLoadMore resets the loader's flags and loads again, either directly or when the progress
 * end of the list is in view.
 */
package pl.pellefen.ui.endlesslistview;

import paging.DataLoader;
import paging.ScrollHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import styling.Styleables;

import callbacks.FutureHolder;

import adapters.ProgressAdapter;

import merging.AdapterEntry;
import merging.WrapperAdapter;

import util.SafeEquals;

import support.EntryList;

import java.util.ArrayList;

public class EndlessListView
        extends ListView {
    /**
     * Read from styled attribute index 0, default false. It decides which end holds the progress
     * row and which end checkLoadMore tests.
     */
    public final boolean progressAtTop;
    public final ScrollHandler scrollHandler;
    public final FutureHolder loaderCallback;
    public WrapperAdapter wrapperAdapter;
    public boolean adapterAttached;
    public OnScrollListener userScrollListener;
    public DataLoader dataLoader;
    public View progressView;
    public ProgressAdapter progressAdapter;
    /**
     * Read from styled attribute index 1, default -1. Any value that is not positive makes
     * getProgressView return a blank View.
     */
    public int progressViewResId;

    public EndlessListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both helpers get this view at construction. loaderCallback is later assigned to any
        // DataLoader passed to setDataLoader.
        loaderCallback = new FutureHolder(17, this);
        scrollHandler = new ScrollHandler(0, this);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                Styleables.endlessListViewAttrs
        );

        progressAtTop = attributes.getBoolean(0, false);
        progressViewResId = attributes.getResourceId(1, -1);

        attributes.recycle();
    }

    /**
     * Walks the view tree recursively and stops each ProgressBar's indeterminate drawable if it is
     * Animatable. Non-animatable drawables and other leaf views are left alone.
     */
    public static void stopProgressAnimations(View progress) {
        if (progress instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) progress;

            for (int i = 0; i < group.getChildCount(); i++) {
                stopProgressAnimations(group.getChildAt(i));
            }
        } else {
            if (progress instanceof ProgressBar) {
                Drawable drawable = ((ProgressBar) progress).getIndeterminateDrawable();

                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
            }
        }
    }

    /**
     * Marks the loader as able to load and not loading before deciding. When shouldCheck is true,
     * loadMore runs without any position test.
     */
    public final void checkLoadMore(boolean shouldCheck) {
        DataLoader configuration = this.dataLoader;
        if (configuration != null) {
            configuration.canLoadMore.set(true);
            configuration.loading.set(false);

            if (shouldCheck) {
                loadMore();
            } else {
                int itemCount = getCount();
                int firstVisibleItem = getFirstVisiblePosition();
                // Example: with 50 items, first visible 42 and last visible 49, visibleItemCount
                // is 8. Since 42 + 8 equals 50, a bottom progress row triggers a load. With
                // progressAtTop, only a first visible position of 0 triggers one.
                int visibleItemCount = getLastVisiblePosition() - firstVisibleItem + 1;

                if ((this.progressAtTop && (firstVisibleItem == 0)) ||
                    (!this.progressAtTop &&
                     ((firstVisibleItem + visibleItemCount) == itemCount))) {
                    loadMore();
                }
            }
        }
    }

    public final void loadMore() {
        DataLoader configuration = this.dataLoader;
        // Does nothing without a loader or when canLoadMore is false. setProgressVisible below
        // reads wrapperAdapter unguarded, so an adapter must already be set.
        if (configuration != null && configuration.canLoadMore.get()) {
            configuration.loadNextPage();
            adapterAttached = false;
            setProgressVisible(true);
        }
    }

    public View getProgressView() {
        // Inflates with this list as the parent for layout params but without attaching it. The
        // blank View fallback means the ProgressAdapter always has a view.
        return ((progressViewResId > 0) ? (LayoutInflater.from(getContext())
                                                         .inflate(progressViewResId, this, false))
                                        : (new View(getContext())));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // progressAdapter exists only after the first setAdapter call.
        if (this.progressAdapter != null) {
            stopProgressAnimations(this.progressAdapter.view);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The progress view and its adapter are created once, on the first setAdapter call, and
        // reused by later calls.
        if (progressView == null) {
            progressView = getProgressView();
            progressAdapter = new ProgressAdapter(progressView, true, false);
        }

        adapterAttached = false;

        // With progressAtTop the wrapper order is [progress, adapter]; otherwise it is [adapter,
        // progress]. A null adapter leaves no wrapper at all.
        if (adapter != null) {
            wrapperAdapter = new WrapperAdapter();
            if (progressAtTop) {
                wrapperAdapter.addAdapter(progressAdapter);
                wrapperAdapter.addAdapter(adapter);
            } else {
                wrapperAdapter.addAdapter(adapter);
                wrapperAdapter.addAdapter(progressAdapter);
            }
        } else {
            wrapperAdapter = null;
        }

        super.setAdapter(wrapperAdapter);

        // The scroll handler is installed through super, because this class's override only
        // records the caller's listener. The progress row starts hidden until loadMore shows it.
        if (wrapperAdapter != null) {
            adapterAttached = true;

            super.setOnScrollListener(scrollHandler);
            setProgressVisible(false);
        } else {
            super.setOnScrollListener(null);
        }
    }

    public void setDataLoader(DataLoader dataLoader) {
        this.dataLoader = dataLoader;

        // A null loader is stored, and the previous loader's callback is left as it was.
        if (dataLoader != null) {
            dataLoader.callback = loaderCallback;
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Never registers the listener with ListView, so scrollHandler stays the listener that
        // actually receives scroll events.
        userScrollListener = onScrollListener;
    }

    /**
     * Before the first setAdapter call, only the id is kept and the view is built later. After it,
     * a new view is inflated and swapped into the existing adapter, with a change notification,
     * only when SafeEquals finds it differs from the current one.
     */
    public void setProgressViewResource(int progressViewResId) {
        this.progressViewResId = progressViewResId;
        progressView = null;

        if (progressAdapter != null) {
            progressView = getProgressView();
            if (progressView == null) {
                throw new NullPointerException("View cannot be null");
            }
            if (!SafeEquals.areEqual(progressAdapter.view, progressView)) {
                progressAdapter.view = progressView;
                progressAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requires a non-null wrapperAdapter. It flips visible on the first entry whose adapter is
     * this ProgressAdapter and sets entries.cached to null with the change. The wrapper is
     * notified even when no entry matched.
     */
    public void setProgressVisible(boolean visible) {
        WrapperAdapter adapter = wrapperAdapter;
        ProgressAdapter progress = this.progressAdapter;
        EntryList entries = adapter.entries;
        ArrayList items = (ArrayList) entries.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            AdapterEntry entry = (AdapterEntry) item;
            if (entry.adapter == progress) {
                entry.visible = visible;
                entries.cached = null;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
