/*
 * Shows an alert whose message is a template filled with the conference_id argument. The positive
 * button sends the same text through an ACTION_SEND intent wrapped in a chooser, and cancel only
 * closes the dialog.
 */
package app.invite;

import android.content.Intent;

import app.ui2.AlertDialogFragment;
import pl.pellefen.R;

/**
 * Offers to send an invitation to the conference in the "conference_id" argument through any app
 * that shares text.
 */
public final class ConferenceInviteDialog extends AlertDialogFragment {

    @Override
    public void buildDialog() {
        getAlertDialogBuilder().setTitle(R.string.invite);
        getAlertDialogBuilder().setMessage(getString(R.string.invite_cid_template_body,
                getArguments().get("conference_id")));
        getAlertDialogBuilder().setPositiveButton(R.string.invite, (dialog, which) -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The template is formatted again, so the shared text matches the message shown.
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_cid_template_body,
                    getArguments().get("conference_id")));
            startActivity(Intent.createChooser(send, getString(R.string.invite)));
        });
        getAlertDialogBuilder().setNegativeButton(R.string.cancel, null);
    }
}
