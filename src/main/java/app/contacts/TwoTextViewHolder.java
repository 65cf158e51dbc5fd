/*
 * Holds the name and status text views of one list row.
 */
package app.contacts;

import android.widget.TextView;

public final class TwoTextViewHolder {
    public final TextView nameView;
    public final TextView statusView;

    public TwoTextViewHolder(final TextView nameView, final TextView statusView) {
        this.nameView = nameView;
        this.statusView = statusView;
    }
}
