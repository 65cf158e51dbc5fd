package recycling;

import android.view.View;
import android.widget.AbsListView;

/** Resets a list row's pressed state when the list puts it aside for reuse. */
public final class RecycleListener implements AbsListView.RecyclerListener {
    @Override
    public void onMovedToScrapHeap(View view) {
        view.setPressed(false);
    }
}
