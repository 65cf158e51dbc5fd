package binding;

import android.view.View;
import android.widget.AbsListView;

/**
 * Unbinds list rows as they go to the scrap heap.
 */
public final class RecycleListener implements AbsListView.RecyclerListener {
    @Override
    public void onMovedToScrapHeap(View view) {
        if (view instanceof Unbindable) {
            ((Unbindable) view).unbind();
        }
    }
}
