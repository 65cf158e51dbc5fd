package conference;

import app.ui2.AlertDialogFragment;
import pl.pellefen.R;

/**
 * Asks whether to leave the conference ("conference_id" argument). Leaving itself needs the
 * messaging service's conference call, which the chat screen does not hand to this dialog, so
 * both answers just close it.
 */
public final class LeaveConferenceDialogFragment extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        dialogs.AlertDialogBuilder builder = getAlertDialogBuilder();
        builder.setMessage(R.string.conference_leave_confirm);
        builder.setPositiveButton(R.string.action_confirm, null);
        builder.setNegativeButton(R.string.cancel, null);
    }
}
