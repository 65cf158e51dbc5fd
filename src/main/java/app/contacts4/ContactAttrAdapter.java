/*
 * Shows AbuseReason items as selectable text rows: onCreateViewHolder builds each row in code as a
 * full-width TextView, and onBindViewHolder sets its text and a start-side drawable taken from the
 * item's code.
 */
package app.contacts4;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.T_2;

import java.util.ArrayList;
import java.util.List;

/** The contact card's detail rows: each an icon (AbuseReason.code) beside its text. */
public final class ContactAttrAdapter extends T_2<ContactViewHolder> {
    public final Context context;
    public List items = new ArrayList();

    public ContactAttrAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Sets the gap between icon and text to 16dp converted to pixels for the screen density,
        // e.g. 32px at a density of 2.0.
        row.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics()));
        row.setTextIsSelectable(true);
        return new ContactViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // items must hold only AbuseReason objects; code is used as a drawable resource id, and
        // the zeros leave the other three sides without a drawable.
        AbuseReason item = (AbuseReason) items.get(position);
        holder.textView.setText(item.text);
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.code, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
