/*
 * Holds the name, status and detail text views of one list row.
 */
package app.contacts;

import android.widget.TextView;

public final class ThreeTextViewHolder {
    public final TextView nameView;
    public final TextView statusView;
    public final TextView detailView;

    public ThreeTextViewHolder(TextView nameView, TextView statusView, TextView detailView) {
        this.nameView = nameView;
        this.statusView = statusView;
        this.detailView = detailView;
    }
}
