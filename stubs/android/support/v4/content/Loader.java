// Stands in for the support library's Loader: delivers results to its listener.
package android.support.v4.content;

import android.content.Context;

public class Loader<D> {
    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(Loader<D> loader, D data);
    }

    private final Context context;
    private OnLoadCompleteListener<D> listener;

    public Loader(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces an earlier listener; the library's throws IllegalStateException instead.
     */
    public void registerListener(OnLoadCompleteListener<D> listener) {
        this.listener = listener;
    }

    public void deliverResult(D data) {
        if (listener != null) listener.onLoadComplete(this, data);
    }
}
