package conference;

import app.session.AccountSessionManager;
import app.ui2.AlertDialogFragment;
import chat2.ChatController;
import chat2.ChatManager;
import pl.pellefen.R;
import pl.pellefen.ggservice.GGService;

/**
 * Asks whether to leave the conference ("conference_id" argument). Confirming asks the server to
 * remove this account from it (the service's remove-member message, as the participants screen
 * sends it) and takes the chat off the list, which closes its open chat screen.
 */
public final class LeaveConferenceDialogFragment extends AlertDialogFragment {
    @Override
    public final void buildDialog() {
        dialogs.AlertDialogBuilder builder = getAlertDialogBuilder();
        builder.setMessage(R.string.conference_leave_confirm);
        builder.setPositiveButton(R.string.action_confirm, (dialog, which) -> leave());
        builder.setNegativeButton(R.string.cancel, null);
    }

    private void leave() {
        ChatManager chats = profileCallbacks.getChatManager();
        ChatController chat = chats.findChatById(requireArguments().getLong("conference_id"));
        if (chat == null) {
            return;
        }
        AccountSessionManager session = chats.ggServiceHolder;
        GGService service = session.ggService;
        if (service != null) {
            Object[] args = {chat, chats.requireInterlocutor(profile.number)};
            service.postMessage(args, 29, session.nextRequestId(chats.accountStore.id), 0);
        }
        chats.removeChat(chat);
    }
}
