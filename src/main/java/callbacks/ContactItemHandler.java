package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pl.pellefen.chats.share.ContactListItemView;

/**
 * Rebinds a contact share row on the main thread (message 1).
 */
public final class ContactItemHandler extends Handler {
    public final ContactListItemView view;

    public ContactItemHandler(ContactListItemView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && view.isBound()) {
            view.bindContact(view.boundObject);
        }
    }
}
