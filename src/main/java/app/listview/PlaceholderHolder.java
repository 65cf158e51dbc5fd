/*
 * Wraps one fixed view as a list adapter with either one row or none, for a section header in a
 * merged list. setVisible switches the count between 1 and 0. It notifies observers only when the
 * value really changes, so repeated calls with the same value trigger no list refresh.
 */
package app.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import views.PlaceholderView;

/**
 * A one-row list adapter for a fixed view (a section header in a merged list); the row is there
 * only while visible.
 */
public final class PlaceholderHolder extends BaseAdapter implements PlaceholderView {
    public final View view;
    public final boolean enabled;
    public boolean visible;

    public PlaceholderHolder(View view, boolean enabled, boolean visible) {
        this.view = view;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.visible ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return this.enabled;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return this.enabled;
    }

    /**
     * Returns the same view for every position and ignores convertView, so the list never rebinds
     * a recycled row for it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.view;
    }
}
