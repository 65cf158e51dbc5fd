/*
 * Recycler adapter for a list of profiles. Each row is inflated from one layout and wrapped in a
 * ProfileViewHolder that carries the adapter's fixed viewType and the owning LoginFragment.
 * Binding hands the profile at that position to the holder, and recycling clears the profile and
 * cancels image requests keyed on the holder.
 */
package app.login2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerViewHolder;

import app.images.ImageManager;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.login.LoginFragment;

public final class LoginItemAdapter extends RecyclerAdapter {
    /**
     * Held by reference and not copied, so getItemCount reflects the caller's list as it stands.
     */
    public final ArrayList<Profile> items;
    public final int viewType;
    public final LoginFragment fragment;

    public LoginItemAdapter(ArrayList<Profile> arrayList, int i, LoginFragment loginFragment) {
        this.items = arrayList;
        this.viewType = i;
        this.fragment = loginFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) recyclerViewHolder;
        Intrinsics.checkNotNullParameter(profileViewHolder, "holder");
        profileViewHolder.bind(this.items.get(i));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493119, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        // Every holder receives the constructor's viewType and fragment, the same for each row.
        int i3 = this.viewType;
        LoginFragment loginFragment = this.fragment;
        return new ProfileViewHolder(inflate, i3, loginFragment);
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder recyclerViewHolder) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) recyclerViewHolder;
        Intrinsics.checkNotNullParameter(profileViewHolder, "holder");
        // Clearing the profile and cancelling requests keyed on this holder keeps image work for
        // the previous row off the reused view.
        profileViewHolder.profile = null;
        // Drop any pending image requests bound to the recycled holder
        ((ImageManager) ImageManager.provider.getInstance(profileViewHolder.appContext)).requests.cancel(profileViewHolder);
    }
}
