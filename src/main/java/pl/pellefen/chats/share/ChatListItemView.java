/*
 * Renders one chat row in the share picker. bindItem sets the name, the icon and whether the row
 * is enabled. updateBinding refreshes the row from ChatDetails and keeps a listener on the contact
 * list only while the details supply a contact. recycle unregisters the listeners, drops pending
 * handler messages 1 and 2, and clears the bound fields, since isBound is defined by boundObject.
 */
package pl.pellefen.chats.share;

import callbacks.UpdateCallback;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import contacts.Contact;

import registry.ContactsRegistry;

import handlers.ChatItemHandler;

import model.Chat;
import model.ChatDetails;

import support.ThreadRunner;
import support.ResourceMapper;

import sharing.BaseItemView;

import format.ChatTextFormatter;

import actions.RefreshAction;

import compat.Equality;

public class ChatListItemView extends BaseItemView {
    public Chat boundObject;
    public ChatDetails boundItem;
    public Contact currentDetails;
    public final RefreshAction refreshRunnable = new RefreshAction(2, this);
    public final ChatItemHandler messageHandler = new ChatItemHandler(this);
    public final UpdateCallback updateRunnable = new UpdateCallback(5, this);

    public ChatListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void bindItem(Chat chat) {
        Contact contact = contactList.getContact(chat.getUin());
        nameView.setText(ChatTextFormatter.format(getResources(), chat, contact));
        // The icon depends only on whether the ContactsRegistry contains the contact list owner's
        // uin, not on the chat itself.
        boolean registered = ((ContactsRegistry) ContactsRegistry.holder.get(getContext())).contains(contactList.owner.uin);
        if (registered) {
            iconView.setImageResource(ResourceMapper.iconFor((byte) 112));
        } else {
            iconView.setImageResource(ResourceMapper.iconFor((byte) 113));
        }
        // The row is disabled when ThreadRunner.canSendTo rejects the chat, so it cannot be
        // chosen.
        setEnabled(ThreadRunner.canSendTo(chat));
    }

    @Override
    public final void recycle() {
        if (isBound()) {
            chatList.removeListener(this.refreshRunnable);
            contactList.removeListener(this.updateRunnable);
            Handler handler = this.messageHandler;
            handler.removeMessages(1);
            handler.removeMessages(2);
            this.boundObject = null;
            this.boundItem = null;
            this.currentDetails = null;
        }
    }

    public final void updateBinding(ChatDetails chatDetails) {
        // Details for another item, or arriving while unbound, are ignored.
        if (isBound() && Equality.equal(this.boundItem, chatDetails)) {
            Contact contact = this.currentDetails;
            Contact newContact = this.boundItem.getContact();
            this.currentDetails = newContact;
            if (!Equality.equal(newContact, contact)) {
                UpdateCallback callback = this.updateRunnable;
                // The listener is added only on a null to non-null change and removed only on the
                // reverse change, so at most one registration exists at a time.
                if (contact == null && this.currentDetails != null) {
                    contactList.addListener(callback);
                } else if (contact != null && this.currentDetails == null) {
                    contactList.removeListener(callback);
                }
            }
            bindContact(this.currentDetails);
            // Without a contact, the name and status icon fall back to the fields of the
            // ChatDetails.
            if (this.currentDetails == null) {
                nameView.setText(chatDetails.getName());
                iconView.setImageResource(ResourceMapper.iconFor(chatDetails.getStatus()));
            }
        }
    }

    public Chat getBoundObject() {
        return this.boundObject;
    }

    @Override
    public final boolean isBound() {
        return this.boundObject != null;
    }
}
