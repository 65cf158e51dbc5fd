package app.listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.pellefen.R;

/**
 * A thin line between the status rows and the navigation rows; it cannot be picked.
 */
public final class DividerItem extends ParticipantAdapter {
    public DividerItem() {
        super(false);
    }

    @Override
    public ChatSearcher entryType() {
        return ChatSearcher.DIVIDER;
    }

    @Override
    public View createView(LayoutInflater inflater, View reusableView, ViewGroup parent) {
        return reusableView != null ? reusableView : inflater.inflate(R.layout.drawer_divider_row, parent, false);
    }

    @Override
    public boolean isDisabled() {
        return true;
    }
}
