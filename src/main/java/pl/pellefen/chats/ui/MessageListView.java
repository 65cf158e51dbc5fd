/*
 * Shows a chat's message list with a typing line: updateTypingNotification decides whether
 * typingTextView fades in, fades out or has its text swapped, and hands the end of a fade to
 * listener objects that receive this view. Saved state records whether the last row was visible.
 * After a restore where it was not, pendingScrollToBottom makes the next handleDataChanged run
 * with transcript mode off. onSizeChanged writes the padded list size into the chat fragment's
 * layout params whenever a listener is set. typingTextView must be assigned before any typing
 * update, since every path reads it.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import dc.TypingHideListener;

import m.ViewFadeOutListener;

import pl.pellefen.ui.endlesslistview.EndlessListView;

import sj.ChatFragment;
import sj.ChatFragmentHolder;
import sj.ChatLayoutParams;
import sj.MessageListSavedState;
import sj.SizeChangeListener;
import sj.TypingController;

import vk.ViewRecycler;

import y7.TypingNotificationHelper;

public final class MessageListView extends EndlessListView {
    public static final int DIVIDER_HEIGHT = 0;

    public final TypingController typingController;
    public SizeChangeListener listener;
    public boolean pendingScrollToBottom;
    public TextView secondaryTextView;
    public TextView typingTextView;
    public final TypingNotificationHelper typingNotificationHelper;

    /**
     * The helper and controller are created before the edit-mode return because final fields must
     * be assigned on every constructor path; layout previews skip only the divider and recycler
     * setup.
     */
    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        typingNotificationHelper = new TypingNotificationHelper();
        typingController = new TypingController(this);

        if (isInEditMode()) {
            return;
        }

        setDividerHeight(DIVIDER_HEIGHT);
        setRecyclerListener(new ViewRecycler());
    }

    public final void setListener(SizeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Cancelling the running animation first keeps an earlier fade from finishing over this
     * update; the helper is told of every change, and a false isTyping ends here.
     */
    public final void updateTypingNotification(boolean isTyping, String text) {
        typingTextView.animate().cancel();
        typingNotificationHelper.onTypingChanged(typingTextView, isTyping);

        if (!isTyping) {
            return;
        }

        // Empty or null text means the line should be hidden, and INVISIBLE keeps the view's
        // layout space instead of collapsing it.
        int targetVisibility = TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE;
        boolean shouldBeVisible = (targetVisibility == View.VISIBLE);

        // Already at the target visibility: a hidden line needs nothing. A shown line fades out
        // over 250 ms and hands the new text to TypingHideListener when it has right gravity or
        // its text differs; otherwise it is rewritten left-aligned at once.
        if (typingTextView.getVisibility() == targetVisibility) {
            if (!shouldBeVisible) {
                return;
            }

            boolean rightAligned = ((typingTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT);

            if (!rightAligned && !TextUtils.equals(typingTextView.getText(), text)) {
                rightAligned = true;
            }

            if (rightAligned) {
                TypingHideListener listener = new TypingHideListener(this, text);
                typingTextView.animate().alpha(0).setDuration(250).setListener(listener);
            } else {
                setTypingText(text, false);
            }

            return;
        }

        // Visibility must change: showing sets the text first and fades in from alpha 0, and the
        // null listener drops any end listener left on the reused animator by an earlier fade-out.
        if (shouldBeVisible) {
            typingTextView.setVisibility(View.VISIBLE);
            setTypingText(text, false);

            typingTextView.setAlpha(0);
            typingTextView.animate().alpha(1).setDuration(250).setListener(null);
        } else {
            ViewFadeOutListener listener = new ViewFadeOutListener(15, this);
            typingTextView.animate().alpha(0).setDuration(250).setListener(listener);
        }
    }

    public final void setTypingText(CharSequence text, boolean rightAligned) {
        final int gravity = rightAligned ? Gravity.RIGHT : Gravity.LEFT;

        typingTextView.setGravity(gravity);
        typingTextView.setText(text);
    }

    // After restoring a state that was not scrolled to the bottom, skip the transcript-mode scroll once.
    @Override
    public final void handleDataChanged() {
        if (pendingScrollToBottom) {
            int mode = getTranscriptMode();
            setTranscriptMode(TRANSCRIPT_MODE_DISABLED);
            super.handleDataChanged();
            setTranscriptMode(mode);
            // Cleared so only the first data change after the restore is affected.
            pendingScrollToBottom = false;
        } else {
            super.handleDataChanged();
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state built by onSaveInstanceState below; the flag is set when the
        // list was not at its bottom.
        MessageListSavedState savedState = (MessageListSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        pendingScrollToBottom = !savedState.scrolledToBottom;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        MessageListSavedState savedState = new MessageListSavedState(superState);
        // True when the last visible position is the final adapter index, e.g. 20 rows with row 19
        // visible; an empty list can give -1 on both sides and count as at the bottom.
        savedState.scrolledToBottom = (getLastVisiblePosition() == (getCount() - 1));

        return savedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (listener != null) {
            // The listener must be a ChatFragmentHolder or this cast throws. Padding is read from
            // the fragment's messageListView, e.g. w 400 with 16 px left and right padding stores
            // listWidth 368.
            ChatFragment fragment = ((ChatFragmentHolder) this.listener).fragment;

            View v = fragment.messageListView;
            int availableWidth = w - v.getPaddingLeft() - v.getPaddingRight();
            int availableHeight = h - v.getPaddingTop() - v.getPaddingBottom();
            ChatLayoutParams params = fragment.getChatLayoutParams();
            params.listWidth = availableWidth;
            params.listHeight = availableHeight;
        }
    }
}
