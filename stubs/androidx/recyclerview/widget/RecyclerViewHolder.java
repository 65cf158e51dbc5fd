// Stands in for RecyclerView's ViewHolder under the plain name some callers use.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class RecyclerViewHolder extends s0_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
