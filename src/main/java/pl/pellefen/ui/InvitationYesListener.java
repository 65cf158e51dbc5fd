/*
 * Acts only when ErrorDialogActivity.checkConnection passes; otherwise the click does nothing and
 * the dialog stays open. On success it looks up the contact through the activity's core, sends the
 * invitation, and only then updates the notification and finishes.
 */
package pl.pellefen.ui;

import android.view.View;

import pl.pellefen.core.CoreComponent;

/** The error dialog's Yes: while connected, invites the contact, then refreshes the chats notification and closes. */
final class InvitationYesListener implements View.OnClickListener {
    private final ErrorDialogActivity activity;
    /**
     * The number passed to getContactByGgNumber to find the contact to invite.
     */
    private final int contactId;

    InvitationYesListener(ErrorDialogActivity activity, int contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public void onClick(View v) {
        if (!ErrorDialogActivity.checkConnection(activity)) {
            return;
        }
        CoreComponent core = activity.getCore();
        core.getNotificationCenter().sendInvitation(core.getContactsManager().getContactByGgNumber(contactId));
        ErrorDialogActivity.updateNotification(activity);
        activity.finish();
    }
}
