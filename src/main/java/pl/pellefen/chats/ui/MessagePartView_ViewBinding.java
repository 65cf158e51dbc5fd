/*
 * Binds the single content layout of MessagePartView by id and nulls it on unbind, which may run
 * only once.
 */
package pl.pellefen.chats.ui;

import android.view.View;

import butterknife.Unbinder;

import pl.pellefen.R;

public class MessagePartView_ViewBinding implements Unbinder {
  private MessagePartView target;

  public MessagePartView_ViewBinding(MessagePartView target, View source) {
    this.target = target;

    target.mContentLayout = (MessageContentLayout) source.findViewById(R.id.chat_message_content_layout);
  }

  @Override
  public void unbind() {
    MessagePartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mContentLayout = null;
  }
}
