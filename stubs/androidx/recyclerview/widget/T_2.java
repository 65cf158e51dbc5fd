// Stands in for RecyclerView's Adapter under its shrunk name.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class T_2<VH extends s0_2> {
    private final ArrayList<V_2> observers = new ArrayList<>();
    private boolean hasStableIds;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public int getItemViewType(int position) { return 0; }

    public long getItemId(int position) { return -1; }

    public void setHasStableIds(boolean hasStableIds) {
        if (!observers.isEmpty()) throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        this.hasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() { return hasStableIds; }

    public void onViewRecycled(VH holder) {}

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    public boolean canRestoreState() { return true; }

    /**
     * The library throws when the created item view already has a parent; this stub sets the view
     * type without that check.
     */
    final VH createViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent, viewType);
        holder.itemViewType = viewType;
        return holder;
    }

    /**
     * Binding calls the two-argument onBindViewHolder directly, with no payload list.
     */
    final void bindViewHolder(VH holder, int position) {
        holder.position = position;
        if (hasStableIds) holder.itemId = getItemId(position);
        onBindViewHolder(holder, position);
    }

    public void registerAdapterDataObserver(V_2 observer) {
        if (observers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
        observers.add(observer);
    }

    /**
     * An observer that is not registered is ignored; the library throws IllegalStateException.
     */
    public void unregisterAdapterDataObserver(V_2 observer) {
        observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onChanged();
    }

    public final void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeChanged(positionStart, itemCount, null);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) observers.get(i).onItemRangeRemoved(positionStart, itemCount);
    }

}
