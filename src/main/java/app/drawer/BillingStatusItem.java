/*
 * A drawer row for the premium entry. entryType tags it as the billing item, and createView fills
 * the menu row layout or reuses one. The public active flag drives both the beta marker and
 * isDisabled, so callers set active before the row is drawn.
 */
package app.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listadapters.ChatSearcher;
import app.listadapters.ParticipantAdapter;
import pl.pellefen.R;

/**
 * The drawer row of the premium subscription; active while the profile has none, when picking it
 * opens the purchase screen.
 */
public final class BillingStatusItem extends ParticipantAdapter {
    public boolean active;

    public BillingStatusItem() {
        super(true);
    }

    @Override
    public ChatSearcher entryType() {
        return ChatSearcher.BILLING_ITEM;
    }

    @Override
    public View createView(LayoutInflater inflater, View reusableView, ViewGroup parent) {
        // A recycled view is reused as it is, so every child it shows is set again below.
        View view = reusableView != null ? reusableView : inflater.inflate(R.layout.menu_list_row, parent, false);
        ((TextView) view.findViewById(R.id.titleTextView)).setText(R.string.premium_app_name);
        // This row never shows a badge.
        view.findViewById(R.id.badgeView).setVisibility(View.GONE);
        view.findViewById(R.id.beta).setVisibility(active ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public boolean isDisabled() {
        return !active;
    }
}
