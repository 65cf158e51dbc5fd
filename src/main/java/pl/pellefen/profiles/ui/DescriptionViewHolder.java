/*
 * Holds one row of the description list: a text view and the row's current string. A tap on the
 * row is wired as action 0 and the delete button as action 1, both through ItemClickListener.
 */
package pl.pellefen.profiles.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.pellefen.R;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    /**
     * The adapter sets this on every bind, so a click reports the string that is shown now, even
     * after the holder has been recycled.
     */
    public String description;

    public DescriptionViewHolder(ProfileAdapter profileAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.status_text);
        this.descriptionView = (TextView) findViewById;
        view.setOnClickListener(new ItemClickListener(profileAdapter, this, 0));
        View findViewById2 = view.findViewById(R.id.delete_status);
        findViewById2.setOnClickListener(new ItemClickListener(profileAdapter, this, 1));
    }
}
