// Stand-in for cwac-merge's entry of one adapter inside a MergeAdapter.
package merging;

import android.widget.ListAdapter;

/**
 * One adapter inside a WrapperAdapter, shown or hidden as a whole.
 */
public final class AdapterEntry {
    public final ListAdapter adapter;
    public boolean visible = true;

    public AdapterEntry(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
