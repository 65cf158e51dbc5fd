package H2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.chat4.ChatFragment;
import app.contacts2.Contact;

/**
 * Dialog button actions by kind; 5 confirms deleting a contact: the chat screen the dialog was
 * shown over removes its interlocutor's contact.
 */
public final class FieldIdProvider implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public FieldIdProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5 && ((Fragment) target).getParentFragment() instanceof ChatFragment) {
            ChatFragment chat = (ChatFragment) ((Fragment) target).getParentFragment();
            Contact contact = chat.getViewModel().chat.getOwnerContact().getContact();
            if (contact != null) {
                contact.store.removeContact(contact);
            }
        }
    }
}
