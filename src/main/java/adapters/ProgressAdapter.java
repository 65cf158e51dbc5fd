/*
 * Serves one row, the held view, for any position. Its enabled state and stable-id answer are
 * fixed by the constructor.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An adapter of one fixed row, the progress view of an endless list.
 */
public final class ProgressAdapter extends BaseAdapter {
    /**
     * The field is public and mutable. Assigning it changes what getItem and getView return on
     * later calls.
     */
    public View view;
    public final boolean enabled;
    public final boolean stableIds;

    public ProgressAdapter(View view, boolean enabled, boolean stableIds) {
        this.view = view;
        this.enabled = enabled;
        this.stableIds = stableIds;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Because getCount is 1, position is 0 here, and the same view comes back whatever
        // convertView is.
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return stableIds;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return view;
    }
}
