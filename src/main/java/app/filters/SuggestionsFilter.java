package app.filters;

import android.widget.BaseAdapter;
import android.widget.Filter;

/**
 * Lets every entry of the adapter through, whatever is typed: the list shows the history and the
 * suggestions as they are, and each filtering only refreshes it.
 */
public final class SuggestionsFilter extends Filter {
    private final BaseAdapter adapter;

    public SuggestionsFilter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        results.count = adapter.getCount();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.notifyDataSetChanged();
    }
}
