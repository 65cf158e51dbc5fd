/*
 * Sends clicks from a description row to the adapter's callbacks. Action 0 passes the row's
 * description to onItemClick, and any other action passes it to onDeleteItemClick.
 */
package pl.pellefen.profiles.ui;

import android.view.View;

import app.chat.DispatchLambda3;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileAdapter adapter;
    public final DescriptionViewHolder viewHolder;

    public ItemClickListener(ProfileAdapter profileAdapter, DescriptionViewHolder descriptionViewHolder, int i) {
        this.action = i;
        this.adapter = profileAdapter;
        this.viewHolder = descriptionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The description is read when the click happens, not when the listener is built, so it is
        // whatever the adapter last bound to this holder.
        switch (this.action) {
            case 0:
                DispatchLambda3 onItemClick = this.adapter.onItemClick;
                String str = this.viewHolder.description;
                onItemClick.invoke(str);
                return;
            default:
                DispatchLambda3 onDeleteItemClick = this.adapter.onDeleteItemClick;
                String str2 = this.viewHolder.description;
                onDeleteItemClick.invoke(str2);
                return;
        }
    }
}
