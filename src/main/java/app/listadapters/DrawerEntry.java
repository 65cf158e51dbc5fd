package app.listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the navigation drawer list: its view type, its view, and whether it can be picked.
 */
public interface DrawerEntry {
    ChatSearcher entryType();

    View createView(LayoutInflater inflater, View reusableView, ViewGroup parent);

    boolean isDisabled();
}
