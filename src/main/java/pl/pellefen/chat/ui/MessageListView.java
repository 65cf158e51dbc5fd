/*
 * A chat message list built on EndlessListView that drives a typing notification view, avoids
 * jumping to the newest message after a restore when the reader was not at the bottom, and reports
 * its content size to the chat fragment. onSaveInstanceState records whether the last row was
 * visible. onRestoreInstanceState turns that into autoScrollSuspended, which the next
 * handleDataChanged consumes by running once with transcript mode off. typingNotificationView must
 * be assigned before any typing method is called, or a Kotlin uninitialized-property exception is
 * thrown.
 */
package pl.pellefen.chat.ui;

import app.roulette.AnimatorDispatcher;

import app.chat4.ChatFragment;
import app.chat4.MessageListAdapter;
import app.chat4.MessageListSavedState;
import app.chat4.MessageScrollListener;
import app.chat4.TypingTextListener;

import android.animation.Animator;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import callbacks.FutureHolder;

import anim.FadeHelper;


import pl.pellefen.ui.endlesslistview.EndlessListView;

import binding.RecycleListener;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListView extends EndlessListView {

    /**
     * Fades the typing notice in or out in showTypingNotification.
     */
    public final FadeHelper fadeHelper = new FadeHelper();
    public final MessageScrollListener messageScrollListener = new MessageScrollListener(this);
    /**
     * Set only by onRestoreInstanceState and cleared by the next handleDataChanged.
     */
    public boolean autoScrollSuspended;
    /**
     * Its target is cast to ChatFragment in onSizeChanged; while it is null, no size is reported.
     */
    public FutureHolder listener;
    public TextView typingNotificationView;
    public TextView typingTextView;
    // The rows of the chat screen's list: its messages, the typing notice, a footer and, in a
    // conference, the header that opens the help page through readMoreSpan.
    public final merging.WrapperAdapter mergeAdapter = new merging.WrapperAdapter();
    public TextView inviteToEmptyConfView;
    public final android.text.style.URLSpan readMoreSpan = new android.text.style.URLSpan("https://pellefen.pl/pomoc");

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        setDividerHeight(0);
        setRecyclerListener(new RecycleListener());
    }

    public final void setTypingText(CharSequence value) {
        TextView textView = this.typingNotificationView;
        if (textView != null) {
            // Throws if typingNotificationView was never assigned.
            textView.setGravity(Gravity.LEFT);
            textView.setText(value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
            throw null;
        }
    }

    /**
     * Cancels any running fade on the notice, then has fadeHelper show or hide it according to
     * show. When show is true, an empty typingText means hidden (INVISIBLE, 4) and any other text
     * means visible (VISIBLE, 0). If the current visibility differs, the notice fades in from
     * alpha 0 or fades out over 250 ms. If it is already visible with a different text, the old
     * text fades out and a TypingTextListener handles the end of that fade.
     */
    public final void showTypingNotification(String typingText, boolean show) {
        int visibility;
        Animator.AnimatorListener animationListener;
        View view = this.typingNotificationView;
        View view2 = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
            throw null;
        }
        view.animate().cancel();
        TextView textView = this.typingNotificationView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
            throw null;
        }
        this.fadeHelper.setVisibleAnimated(textView, show);
        if (show) {
            View view3 = this.typingNotificationView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                throw null;
            }
            int visibility2 = view3.getVisibility();
            // Example: typingText "" gives 4, so a notice currently at 0 fades out; "abc" gives 0.
            if (!TextUtils.isEmpty(typingText)) {
                visibility = 0;
            } else {
                visibility = 4;
            }
            if (visibility2 != visibility) {
                if (visibility != 0) {
                    animationListener = new AnimatorDispatcher(6, this);
                } else {
                    View view4 = this.typingNotificationView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    setTypingText(typingText);
                    View view5 = this.typingNotificationView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                        throw null;
                    }
                    view5.setAlpha(0.0f);
                    animationListener = null;
                }
                View view6 = this.typingNotificationView;
                if (view6 != null) {
                    view2 = view6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                    throw null;
                }
                // The listener is set on every call, so null here replaces any listener left over
                // from an earlier fade-out.
                view2.animate().alpha(visibility != 0 ? 0.0f : 1.0f).setDuration(250L).setListener(animationListener);
                return;
            }
            boolean z = false;
            // Already hidden and asked to stay hidden: nothing more to do.
            if (visibility != 0) {
                return;
            }
            TextView view7 = this.typingNotificationView;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                throw null;
            }
            // gravity & 7 keeps the horizontal gravity bits, and 5 is RIGHT. Example: a
            // left-aligned notice already showing "abc" that is asked for "abc" is set again
            // directly, while one showing "ab" fades out first.
            if ((view7.getGravity() & 7) != 5) {
                TextView view8 = this.typingNotificationView;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                    throw null;
                }
                if (TextUtils.equals(view8.getText(), typingText)) {
                    z = true;
                }
            }
            if (z) {
                setTypingText(typingText);
                return;
            }
            TypingTextListener animatorListenerAdapter = new TypingTextListener(0, this, typingText);
            View view9 = this.typingNotificationView;
            if (view9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typingNotificationView");
                throw null;
            }
            view9.animate().alpha(0.0f).setDuration(250L).setListener(animatorListenerAdapter);
        }
    }

    @Override
    public final void handleDataChanged() {
        // Turning transcript mode off for this single data change stops the list from scrolling to
        // the bottom. The saved mode is then restored and the flag cleared, so later changes
        // scroll normally.
        if (this.autoScrollSuspended) {
            int transcriptMode = getTranscriptMode();
            setTranscriptMode(0);
            super.handleDataChanged();
            setTranscriptMode(transcriptMode);
            this.autoScrollSuspended = false;
            return;
        }
        super.handleDataChanged();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The cast assumes the state came from onSaveInstanceState below; any other Parcelable
        // throws ClassCastException.
        MessageListSavedState messageListSavedState = (MessageListSavedState) state;
        super.onRestoreInstanceState(messageListSavedState.getSuperState());
        this.autoScrollSuspended = !messageListSavedState.atBottom;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelableOnSaveInstanceState = super.onSaveInstanceState();
        MessageListSavedState messageListSavedState = new MessageListSavedState(parcelableOnSaveInstanceState);
        // Example: with 40 rows and last visible position 39, atBottom is saved as true; with
        // position 30 it is false, so a restore suspends auto-scroll.
        messageListSavedState.atBottom = getLastVisiblePosition() == getCount() - 1;
        return messageListSavedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        FutureHolder messageListener = this.listener;
        if (messageListener != null) {
            ChatFragment rememberedValue = (ChatFragment) messageListener.target;
            View messageListView = rememberedValue.messageListView;
            if (messageListView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageListView");
                throw null;
            }
            // Reports the size inside the padding of the fragment's messageListView: for example,
            // w 1080 with left padding 16 and right padding 24 gives 1040 for setScrollX, and h
            // minus the top and bottom padding goes to setScrollY.
            int paddingLeft = w - messageListView.getPaddingLeft();
            MessageListAdapter chatViewModel = rememberedValue.getChatViewModel();
            int paddingRight = paddingLeft - messageListView.getPaddingRight();
            int paddingTop = h - messageListView.getPaddingTop();
            chatViewModel.setScrollX(paddingRight);
            int paddingBottom = paddingTop - messageListView.getPaddingBottom();
            chatViewModel.setScrollY(paddingBottom);
        }
    }

    public final void setListener(FutureHolder listener) {
        this.listener = listener;
    }

}
