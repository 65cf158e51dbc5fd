// Stand-in for CommonsWare's MergeAdapter (cwac-merge): several list adapters and views one after another, each shown or hidden.
package merging;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

import support.EntryList;

/**
 * A list adapter made of several adapters one after another; hidden entries add no rows. The list
 * of visible entries is cached in entries.cached and rebuilt after it is cleared.
 */
public final class WrapperAdapter extends BaseAdapter {
    public final EntryList entries = new EntryList();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        entries.items.add(new AdapterEntry(adapter));
        entries.cached = null;
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Adds one row that shows this view (not clickable). */
    public void addView(View view) {
        addAdapter(new adapters.ProgressAdapter(view, false, false));
    }

    /** Shows or hides the row of a view added with addView. */
    public void setActive(View view, boolean active) {
        for (Object item : entries.items) {
            AdapterEntry entry = (AdapterEntry) item;
            if (entry.adapter instanceof adapters.ProgressAdapter && ((adapters.ProgressAdapter) entry.adapter).view == view && entry.visible != active) {
                entry.visible = active;
                entries.cached = null;
                notifyDataSetChanged();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<AdapterEntry> visible() {
        if (entries.cached == null) {
            ArrayList<AdapterEntry> shown = new ArrayList<>();
            for (Object item : entries.items) {
                if (((AdapterEntry) item).visible) shown.add((AdapterEntry) item);
            }
            entries.cached = shown;
        }
        return (ArrayList<AdapterEntry>) entries.cached;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (AdapterEntry entry : visible()) count += entry.adapter.getCount();
        return count;
    }

    @Override
    public Object getItem(int position) {
        for (AdapterEntry entry : visible()) {
            int size = entry.adapter.getCount();
            if (position < size) return entry.adapter.getItem(position);
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        for (AdapterEntry entry : visible()) {
            int size = entry.adapter.getCount();
            if (position < size) return entry.adapter.getItemId(position);
            position -= size;
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        int total = 0;
        for (Object item : entries.items) total += ((AdapterEntry) item).adapter.getViewTypeCount();
        return Math.max(total, 1);
    }

    @Override
    public int getItemViewType(int position) {
        int typeOffset = 0;
        for (Object item : entries.items) {
            AdapterEntry entry = (AdapterEntry) item;
            if (entry.visible) {
                int size = entry.adapter.getCount();
                if (position < size) {
                    int type = entry.adapter.getItemViewType(position);
                    // A negative view type from the inner adapter, such as IGNORE_ITEM_VIEW_TYPE,
                    // is passed on without the offset, whereas cwac-merge's MergeAdapter adds the
                    // offset to every type.
                    return type < 0 ? type : typeOffset + type;
                }
                position -= size;
            }
            typeOffset += entry.adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        for (AdapterEntry entry : visible()) {
            int size = entry.adapter.getCount();
            if (position < size) return entry.adapter.isEnabled(position);
            position -= size;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (AdapterEntry entry : visible()) {
            int size = entry.adapter.getCount();
            if (position < size) return entry.adapter.getView(position, convertView, parent);
            position -= size;
        }
        return null;
    }
}
