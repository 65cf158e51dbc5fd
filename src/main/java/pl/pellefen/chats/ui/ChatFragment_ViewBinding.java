/*
 * Binds ChatFragment's unread badge and sends its clicks to onClickUnreadBadge through a listener
 * that drops rapid repeat clicks. The view is also kept in unreadBadgeView, so unbind can still
 * detach the listener after the fragment's field is nulled.
 */
package pl.pellefen.chats.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;
import pl.pellefen.widget.BadgeView;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View unreadBadgeView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.chat_unread_badge);
    target.mUnreadBadgeView = (BadgeView) view;
    unreadBadgeView = view;
    // Calls into the looked-up view directly, so a layout without chat_unread_badge fails here
    // with a NullPointerException.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUnreadBadge();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnreadBadgeView = null;

    unreadBadgeView.setOnClickListener(null);
    unreadBadgeView = null;
  }
}
