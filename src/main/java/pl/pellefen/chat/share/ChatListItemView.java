/*
 * A list row that shows one Conversation in the share picker. The row counts as bound while
 * boundItem is non-null. unbind detaches the store and repository listeners, drops handler
 * messages 1 and 2, and clears all three bound references. bind fills the title, the connection
 * icon and the enabled state. onItemUpdated keeps the repository listener registered only while
 * the bound member has a contact.
 */
package pl.pellefen.chat.share;

import app.chat2.ConversationListenerAdapter;
import app.chat2.ChatEventRouter;

import app.chatlist.BaseListItemView;
import app.chatlist.UiHandler;

import app.session.AccountSessionManager;

import app.contacts2.Contact;

import app.chat5.Conversation;
import app.chat5.Member;

import app.sync.ChatTitles;

import formatting.FileSizeFormatter;

import app.util5.ImageUtils;

import compat.SafeEquals;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class ChatListItemView extends BaseListItemView {
  public Conversation boundItem;
  public Member boundModel;
  public final ConversationListenerAdapter unbindRunnable;
  public Contact boundContact;
  public final ChatEventRouter bindRunnable;
  public final UiHandler handler;

  public Object getBoundObject() {
    return getBoundItem();
  }

  public Conversation getBoundItem() {
    return boundItem;
  }

  public ChatListItemView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    this.unbindRunnable = new ConversationListenerAdapter(3, this);
    this.bindRunnable = new ChatEventRouter(2, this);
    this.handler = new UiHandler(this);
  }

  @Override
  public final void unbind() {
    if (!isBound()) {
      return;
    }

    this.store.removeListener(this.unbindRunnable);
    this.repository.removeListener(this.bindRunnable);
    final Handler handler = this.handler;
    handler.removeMessages(1);
    handler.removeMessages(2);
    this.boundItem = null;
    this.boundModel = null;
    this.boundContact = null;
  }

  @Override
  public final boolean isBound() {
    return this.boundItem != null;
  }

  public final void bind(final Conversation conversation) {
    // The contact found by the conversation's serial may be null, and getChatTitle receives it
    // either way.
    final Contact findContact = this.repository.getContactByConferenceId(conversation.getSerial());
    final String chatTitle = ChatTitles.getChatTitle(this.getResources(), conversation, findContact);
    this.title.setText(chatTitle);
    final long id = this.repository.account.id;
    // The icon reflects whether the repository's account is currently connected.
    if (((AccountSessionManager) AccountSessionManager.contactsReset.get(this.getContext())).isConnected(id)) {
      this.icon.setImageResource(ImageUtils.getTypeSmallIconRes((byte)112));
    }
    else {
      this.icon.setImageResource(ImageUtils.getTypeSmallIconRes((byte)113));
    }
    // The row is disabled when FileSizeFormatter reports that the conversation is not available.
    this.setEnabled(FileSizeFormatter.isAvailable(conversation));
  }

  public final void onItemUpdated(final Member boundModel) {
    // Updates for a different member, or for an unbound row, are ignored.
    if (this.isBound() && SafeEquals.areEqual(this.boundModel, boundModel)) {
      final Contact boundContact = this.boundContact;
      this.boundContact = this.boundModel.getContact();
      // The listener is added when a contact appears (null to non-null) and removed when it
      // disappears, so it is registered at most once per contact.
      if (!SafeEquals.areEqual(this.boundContact, boundContact)) {
        if (boundContact == null && this.boundContact != null) {
          this.repository.addListener(this.bindRunnable);
        }
        else if (boundContact != null && this.boundContact == null) {
          this.repository.removeListener(this.bindRunnable);
        }
      }
      this.bind(this.boundContact);
      // Without a contact, the title and icon fall back to the member's own nickname and flags.
      if (this.boundContact == null) {
        this.title.setText(boundModel.getNickname());
        this.icon.setImageResource(ImageUtils.getTypeSmallIconRes(boundModel.getFlags()));
      }
    }
  }
}
