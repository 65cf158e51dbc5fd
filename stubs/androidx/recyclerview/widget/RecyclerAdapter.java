// Stands in for RecyclerView's Adapter under the plain name some callers use.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class RecyclerAdapter extends T_2<RecyclerViewHolder> {
    @Override
    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
}
