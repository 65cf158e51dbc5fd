/*
 * Renders one contact row in the share picker. The view counts as bound while boundObject is
 * non-null, and recycle unregisters its contact list and chat list listeners, removes pending
 * handler message 1 and clears boundObject.
 */
package pl.pellefen.chats.share;

import callbacks.ContactItemHandler;
import callbacks.UpdateCallback;

import android.content.Context;
import android.util.AttributeSet;

import contacts.Contact;

import sharing.BaseItemView;

import actions.RefreshAction;

public class ContactListItemView extends BaseItemView {
    public static final int DEFAULT_FLAGS = 0;
    public Contact boundObject;
    public final RefreshAction refreshRunnable = new RefreshAction(4, this);
    public final ContactItemHandler messageHandler = new ContactItemHandler(this);
    public final UpdateCallback updateRunnable = new UpdateCallback(7, this);

    public ContactListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void recycle() {
        // On an unbound view recycle does nothing, so calling it twice leaves no listener removed
        // twice.
        if (isBound()) {
            contactList.removeListener(this.updateRunnable);
            chatList.removeListener(this.refreshRunnable);
            this.messageHandler.removeMessages(1);
            this.boundObject = null;
        }
    }

    public Contact getBoundObject() {
        return this.boundObject;
    }

    @Override
    public final boolean isBound() {
        return this.boundObject != null;
    }
}
