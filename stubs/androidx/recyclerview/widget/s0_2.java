// Stands in for RecyclerView's ViewHolder under its shrunk name.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class s0_2 {
    public final View itemView;
    int position = -1;
    int itemViewType;
    long itemId = -1;

    public s0_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }

    public final int getItemViewType() { return itemViewType; }

    public final long getItemId() { return itemId; }
}
