/*
 * Binds the show-name, avatar and time views of MessageContentLayout and reads the spacing between
 * body and time as a pixel size from the source view's resources.
 */
package pl.pellefen.chats.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import pl.pellefen.R;

public class MessageContentLayout_ViewBinding implements Unbinder {
  private MessageContentLayout target;

  public MessageContentLayout_ViewBinding(MessageContentLayout target, View source) {
    this.target = target;

    target.mShownameView = (TextView) source.findViewById(R.id.chat_message_show_name);
    target.mAvatarView = (ImageView) source.findViewById(R.id.chat_message_avatar);
    target.mTimeView = (TextView) source.findViewById(R.id.chat_message_time);
    // getDimensionPixelSize turns the dimension into whole pixels. unbind leaves this int as is,
    // since it holds no view.
    target.mBodyTimeSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.chat_message_body_time_space);
  }

  @Override
  public void unbind() {
    MessageContentLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mShownameView = null;
    target.mAvatarView = null;
    target.mTimeView = null;
  }
}
