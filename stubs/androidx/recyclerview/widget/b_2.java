// Stands in for AdapterListUpdateCallback (shrunk name): list updates handed on to the adapter.
package androidx.recyclerview.widget;

public final class b_2 {
    private final T_2<?> adapter;

    public b_2(T_2<?> adapter) {
        this.adapter = adapter;
    }

    /** onInserted */
    public final void b(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    /** onRemoved */
    public final void c(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    void onChanged(int position, int count) {
        adapter.notifyItemRangeChanged(position, count, null);
    }
}
