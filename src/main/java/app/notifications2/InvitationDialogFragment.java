/*
 * Builds an alert dialog for the notification center entry named by the "notificationId" argument,
 * with a title, the notification text, an accept button and an ignore button. onAttach picks up
 * the chat and contacts managers from the profile context. buildDialog looks up the notification,
 * then the invitation named by the payload's "invitationId". With an invitation, accept goes
 * through DialogClickListener kind 3. Otherwise both answers go to the center's
 * handleInvitationResponse with state READ.
 */
package app.notifications2;

import android.content.Context;

import app.contacts2.ContactsManager;
import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import app.notifications.NotificationState;
import app.ui2.AlertDialogFragment;
import app.ui2.DialogClickListener;
import chat2.ChatManager;
import invitations.Invitation;
import invitations.InvitationAction;
import pl.pellefen.R;
import profile.ProfileContext;

/**
 * The invitation behind an unread notification (argument "notificationId"): its text, and the
 * answer: accept (a contact invitation adds the sender to the contacts) or ignore.
 */
public final class InvitationDialogFragment extends AlertDialogFragment {
    public Notification2 notification;
    public ChatManager chatsManager;
    public ContactsManager contactsManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ProfileContext profileContext = getProfileContext();
        // Without a profile context both managers stay null.
        if (profileContext != null) {
            chatsManager = profileContext.getStorage();
            contactsManager = profileContext.getContactsManager();
        }
    }

    public Context getHostContext() {
        return requireContext();
    }

    @Override
    public void buildDialog() {
        NotificationCenter center = getProfileContext().getStats();
        Notification2 notification = center.findNotification(requireArguments().getString("notificationId"));
        this.notification = notification;
        N5.b_2 builder = getAlertDialogBuilder();
        builder.setTitle(R.string.drawer_notification_center);
        // An unknown id leaves a dialog with only the title and no message or buttons.
        if (notification == null) {
            return;
        }
        builder.setMessage(notification.text);
        // The payload is cast to Map unchecked, and an invitationId that is not a String counts as
        // none, which falls back to the center's plain accept.
        Object invitationId = ((java.util.Map) notification.payload).get("invitationId");
        Invitation invitation = invitationId instanceof String ? center.invitations.getInvitation((String) invitationId) : null;
        if (invitation != null) {
            builder.q(R.string.add, new DialogClickListener(3, this, invitation));
        } else {
            builder.setPositiveButton(R.string.add, (dialog, which) ->
                    center.handleInvitationResponse(notification, InvitationAction.ACCEPTED, NotificationState.READ));
        }
        builder.setNegativeButton(R.string.contact_ignore, (dialog, which) ->
                center.handleInvitationResponse(notification, InvitationAction.REJECTED, NotificationState.READ));
    }
}
