/*
 * Draws the drawer header from the Profile given at construction. entryType tags the row as the
 * profile header. createView inflates the header layout or reuses one, then writes the profile's
 * display name and its status label from StatusItem.labelOf.
 */
package app.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listadapters.ChatSearcher;
import app.listadapters.ParticipantAdapter;
import app.listadapters.StatusItem;
import pl.pellefen.R;
import profile.Profile;

/**
 * The drawer's first row: the profile's name and status; picking it opens the profile.
 */
public final class ProfileHeaderItem extends ParticipantAdapter {
    public final Profile profile;

    public ProfileHeaderItem(Profile profile) {
        super(false);
        this.profile = profile;
    }

    @Override
    public ChatSearcher entryType() {
        return ChatSearcher.PROFILE_HEADER;
    }

    @Override
    public View createView(LayoutInflater inflater, View reusableView, ViewGroup parent) {
        // A reused header is filled in again on each call, so it shows the profile's name and
        // status as they are at draw time.
        View view = reusableView != null ? reusableView : inflater.inflate(R.layout.drawer_profile_header, parent, false);
        ((TextView) view.findViewById(R.id.drawer_my_profile_name)).setText(profile.getDisplayName());
        ((TextView) view.findViewById(R.id.drawer_my_profile_status)).setText(StatusItem.labelOf(profile.status));
        return view;
    }
}
