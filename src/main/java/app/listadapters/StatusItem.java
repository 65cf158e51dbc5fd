package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.session.ServiceLauncher;
import pl.pellefen.R;
import pl.pellefen.status.StatusIcons;
import pl.pellefen.ui.drawer.StatusView;
import profile.Profile;

/**
 * A drawer row that sets the profile's own presence status when picked; the row of the status the
 * profile has now is highlighted.
 */
public final class StatusItem extends ParticipantAdapter {
    public final byte status;
    public final Profile profile;

    public StatusItem(byte status, Profile profile, boolean selected) {
        super(selected);
        this.status = status;
        this.profile = profile;
    }

    @Override
    public ChatSearcher entryType() {
        return ChatSearcher.STATUS_ITEM;
    }

    @Override
    public View createView(LayoutInflater inflater, View reusableView, ViewGroup parent) {
        StatusView view = reusableView != null ? (StatusView) reusableView
                : (StatusView) inflater.inflate(R.layout.drawer_status_row, parent, false);
        view.statusTextView.setText(labelOf(status));
        view.firstIconView.setImageResource(StatusIcons.forStatus(status));
        view.secondIconView.setVisibility(profile.blocked ? View.VISIBLE : View.GONE);
        view.setActivated(profile.rawStatus == status);
        return view;
    }

    /** Picking the row: the profile takes this status (its description kept) and the session service goes on with it. */
    public void apply(Context context) {
        ServiceLauncher.updateDescriptionAndStartService(context, profile, status, profile.description, Boolean.FALSE);
    }

    public static int labelOf(byte status) {
        switch (status) {
            case 2:
                return R.string.status_available;
            case 3:
                return R.string.status_busy;
            case 20:
                return R.string.status_invisible;
            case 23:
                return R.string.status_talk_to_me;
            case 33:
                return R.string.status_do_not_disturb;
            case 40:
                return R.string.status_extended;
            default:
                return R.string.status_unavailable;
        }
    }
}
