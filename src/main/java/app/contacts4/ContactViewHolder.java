/*
 * Wraps one list row whose whole view is a TextView and keeps the given ContactAttrAdapter. The
 * constructor's cast fails for any other view type.
 */
package app.contacts4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

public final class ContactViewHolder extends s0_2 {
    public final ContactAttrAdapter adapter;
    public final TextView textView;

    public ContactViewHolder(ContactAttrAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = (TextView) view;
    }
}
