/*
 * A list row in the share picker that is bound to one Contact. The row counts as bound while
 * boundContact is non-null. unbind detaches the repository and store listeners, drops pending
 * handler message 1, and clears the contact. getBoundObject exposes the same contact.
 */
package pl.pellefen.chat.share;

import app.chat2.ConversationListenerAdapter;
import app.chat2.ChatEventRouter;

import app.chatlist.BaseListItemView;
import app.chatlist.UiHandler;

import app.contacts2.Contact;

import android.content.Context;
import android.util.AttributeSet;

public class ContactListItemView extends BaseListItemView {
  public static final int DEFAULT_STATE;
  public Contact boundContact;
  public final ConversationListenerAdapter unbindRunnable;
  public final ChatEventRouter bindRunnable;
  public final UiHandler handler;

  static {
    DEFAULT_STATE = 0;
  }

  public Object getBoundObject() {
    return getBoundContact();
  }

  public Contact getBoundContact() {
    return boundContact;
  }

  public ContactListItemView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    this.unbindRunnable = new ConversationListenerAdapter(5, this);
    this.bindRunnable = new ChatEventRouter(4, this);
    this.handler = new UiHandler(this);
  }

  @Override
  public final void unbind() {
    // Calling unbind on an unbound row does nothing, so repeated calls leave listener registration
    // unchanged.
    if (!isBound()) {
      return;
    }
    else {
      this.repository.removeListener(this.bindRunnable);
      this.store.removeListener(this.unbindRunnable);
      this.handler.removeMessages(1);
      this.boundContact = null;
    }
  }

  @Override
  public final boolean isBound() {
    return this.boundContact != null;
  }
}
