/*
 * Handles two actions in an interlocutor picker. Tapping an entry either shows a toast built from
 * the last selected entry or, when nothing is selected, opens an invite dialog for the tapped
 * entry. Confirming calls connectSelectedInterlocutorsToConference, opens a chat chosen by how
 * many ids are checked, and then closes the picker.
 */
package app.chat4;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.contacts2.Contact;
import chat2.ChatController;
import chat2.ChatManager;
import contactlist.InviteContactDialog;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.InterlocutorPickerFragment;
import profile.ProfileContext;
import util.HexEncoder;

import java.util.Set;

public final class ChatPickerFragment extends InterlocutorPickerFragment {

    @Override
    public final void onInterlocutorChosen(InterlocutorItem item) {
        // Only the tapped item's disabled and hasTrailingIcon flags, held as sms and gg, and the
        // flags of the last selected item choose the message.
        boolean sms = item.disabled;
        boolean gg = item.hasTrailingIcon;
        InterlocutorItem lastItem = this.getItemAdapter().getLastSelected();
        if (lastItem != null) {
            // This default stays unless a branch below replaces it. Example: a multi last item and
            // a tapped item with neither flag give 2131886729, while the same last item with gg
            // set keeps this default.
            int messageRes = 2131886726;
            // The last item's flags are tested in order: trailing icon, then disabled, then multi.
            // In the trailing-icon and multi branches gg is checked before sms, and in the other
            // two sms is checked first.
            if (lastItem.hasTrailingIcon) {
                if (gg) {
                    messageRes = 2131886731;
                } else if (sms) {
                    messageRes = 2131886725;
                }
            } else if (lastItem.disabled) {
                if (!sms) {
                    if (!gg) {
                        messageRes = 2131886728;
                    }
                } else {
                    messageRes = 2131886725;
                }
            } else if (lastItem.multi) {
                if (!gg) {
                    if (!sms) {
                        messageRes = 2131886729;
                    } else {
                        messageRes = 2131886725;
                    }
                }
            } else if (!sms) {
                if (!gg) {
                    messageRes = 2131886730;
                }
            } else {
                messageRes = 2131886725;
            }

            // The last selected item's label fills the string's format argument.
            String message = this.getString(messageRes, lastItem.label);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(this.requireContext(), (CharSequence) message, Toast.LENGTH_SHORT).show();
            return;
        } else {
            InviteContactDialog dialog = new InviteContactDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("contactCidToInvite", item.cidPosition);
            dialog.setArguments(arguments);
            dialog.show(this.getParentFragmentManager(), dialog.getTag());
        }

    }

    @Override
    public final void onSelectionConfirmed() {
        // When checkConnection fails, nothing happens and the picker stays open.
        if (this.checkConnection()) {
            this.connectSelectedInterlocutorsToConference();
            // By now the interlocutors have already been connected, and a null here throws
            // IllegalStateException before any chat is looked up.
            ProfileContext profileContext = this.profileCallbacks;
            if (profileContext == null) {
                throw new IllegalStateException("Required value was null.");
            }

            ChatManager chatManager = profileContext.getStorage();
            chatManager.awaitInitialized();
            Context context = this.requireContext();
            Set selected = this.getItemAdapter().getCheckedIds();
            ChatController target;
            // The count picks the target: none shows a toast and opens nothing, one opens that
            // contact's chat, and two or more try to reuse an existing chat.
            switch (selected.size()) {
                case 0:
                    Toast.makeText(context, 2131886362, Toast.LENGTH_SHORT).show();
                    target = null;
                    break;

                case 1: {
                    // A contact with a conference id gets its conference chat and any other
                    // contact gets its chat by number. An unknown number gives no chat.
                    Contact contact = this.getContactsManager().getContactByGgNumber(((Number) selected.iterator().next()).intValue());
                    if (contact != null) {
                        target = contact.hasConferenceId()
                                ? chatManager.getOrCreateConferenceChat(contact.conferenceId)
                                : chatManager.getOrCreateChatByNumber(contact.ggNumber);
                    } else {
                        target = null;
                    }
                    break;
                }
                default: {
                    ChatController currentChat = this.chat;
                    if (currentChat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chat");
                        throw null;
                    }

                    ChatController found = chatManager.findChatForContact(currentChat, false);
                    target = null;
                    if (found != null && found.isOpen()) {
                        ChatManager owner = found.context;
                        // checkInitialized runs before owner.chats is read. The found chat is used
                        // only if it is open and its owner either still lists it or removeChat
                        // returns true for it.
                        owner.checkInitialized();
                        if (owner.chats.contains(found) || found.context.removeChat(found)) {
                            target = found;
                        }
                    }

                    // Falls back to the current chat once addMembers has opened it, pending or
                    // not: the server's id for it may already have come in on another thread.
                    if (target == null && currentChat.isOpen()) {
                        target = currentChat;
                    }
                }
            }

            if (target != null) {
                HexEncoder.openChat(target.chatId, context);
            }

            // The picker closes whether or not a chat was opened.
            this.closeActivity(false);
        }
    }
}
