/*
 * Feeds a RecyclerView with description strings. The current list is read from differ.f, each row
 * is inflated from item_profile and bound into a DescriptionViewHolder, and the two callbacks
 * given to the constructor are read back by ItemClickListener on clicks. submitList handles a null
 * list or a first list directly on the calling thread. It hands a change between two lists to a
 * shared two-thread executor.
 */
package pl.pellefen.profiles.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.DispatchLambda3;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.pellefen.R;

public final class ProfileAdapter extends RecyclerView.Adapter {
    /**
     * Kind 0, so items are compared as strings with equals.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final androidx.recyclerview.widget.g_2 differ;
    public final DispatchLambda3 onItemClick;
    public final DispatchLambda3 onDeleteItemClick;
    public final LayoutInflater inflater;

    public ProfileAdapter(Context context, DispatchLambda3 onItemClick, DispatchLambda3 onDeleteItemClick) {
        super();
        androidx.recyclerview.widget.J_2 listListener = new androidx.recyclerview.widget.J_2(this);
        Object mainThreadExecutor = androidx.recyclerview.widget.g_2.h;
        androidx.recyclerview.widget.b_2 updateCallback = new androidx.recyclerview.widget.b_2(this);
        // The diff executor is shared and created on first use
        synchronized (androidx.recyclerview.widget.c_2.a) {
            if (androidx.recyclerview.widget.c_2.b == null) {
                androidx.recyclerview.widget.c_2.b = Executors.newFixedThreadPool(2);
            }
        }
        // Every adapter instance gets the same pool, because the field is static and is only
        // filled while it is null under the lock.
        ExecutorService diffExecutor = androidx.recyclerview.widget.c_2.b;
        Y.p_2 config = new Y.p_2(diffExecutor, false, DIFF_CALLBACK, 9);
        this.differ = new androidx.recyclerview.widget.g_2(updateCallback, config);
        this.differ.d.add(listListener);
        this.onItemClick = onItemClick;
        this.onDeleteItemClick = onDeleteItemClick;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
        setHasStableIds(false);
    }

    @Override
    public final int getItemCount() {
        return this.differ.f.size();
    }

    @Override
    public final long getItemId(int position) {
        // Equal descriptions give equal ids, and different strings can share a hash. The
        // constructor sets hasStableIds to false, so RecyclerView does not rely on these ids.
        return ((String) this.differ.f.get(position)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) viewHolder;
        String description = (String) this.differ.f.get(position);
        descriptionViewHolder.description = description;
        descriptionViewHolder.descriptionView.setText(description);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = this.inflater.inflate(R.layout.item_profile, parent, false);
        return new DescriptionViewHolder(this, inflate);
    }

    public final void submitList(List<String> newItems) {
        androidx.recyclerview.widget.g_2 differ = this.differ;
        androidx.recyclerview.widget.b_2 updateCallback = differ.a;
        // The counter goes up before any early return, so each call gets a newer value, even a
        // call that changes nothing. That value is passed to the background task together with
        // both lists.
        int i = differ.g + 1;
        differ.g = i;
        List list = differ.e;
        // Passing the very same list object again does nothing further; this also covers a null
        // list followed by another null list.
        if (newItems == list) {
            return;
        }
        // Clearing example: with 3 old items, the stored list becomes null, the visible list
        // becomes empty, and updateCallback.c receives 0 and 3.
        if (newItems == null) {
            int size = list.size();
            differ.e = null;
            differ.f = Collections.emptyList();
            updateCallback.c(0, size);
            differ.a();
            return;
        }
        if (list == null) {
            differ.e = newItems;
            differ.f = Collections.unmodifiableList(newItems);
            updateCallback.b(0, newItems.size());
            differ.a();
            return;
        }
        // Both lists are present: compute the difference in the background
        ((Executor) differ.b.b).execute(new androidx.recyclerview.widget.e_2(differ, list, newItems, i));
    }
}
