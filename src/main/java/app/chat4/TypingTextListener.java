package app.chat4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import pl.pellefen.chat.ui.MessageListView;

/**
 * When the typing notice has faded out, puts the new text in and fades it back in.
 */
public final class TypingTextListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MessageListView listView;
    public final String text;

    public TypingTextListener(int kind, MessageListView listView, String text) {
        this.kind = kind;
        this.listView = listView;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listView.setTypingText(this.text);
        this.listView.typingNotificationView.animate().alpha(1f).setDuration(250L).setListener(null);
    }
}
