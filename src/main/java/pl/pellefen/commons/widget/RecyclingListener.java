package pl.pellefen.commons.widget;

import android.view.View;
import android.widget.AbsListView;

/** Lets the rows of a list free their resources when the list recycles them. */
public class RecyclingListener implements AbsListView.RecyclerListener {
    @Override
    public void onMovedToScrapHeap(View view) {
        if (view instanceof RecyclableView) {
            ((RecyclableView) view).recycle();
        }
        if (view instanceof Bindable) {
            ((Bindable) view).unbind();
        }
        if (view instanceof Unregistrable) {
            ((Unregistrable) view).unregisterListener();
        }
    }
}
