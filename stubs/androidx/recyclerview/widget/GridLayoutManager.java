// Stands in for AndroidX's GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stores only the span count, which RecyclerView lays out.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(null);
        this.spanCount = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

}
