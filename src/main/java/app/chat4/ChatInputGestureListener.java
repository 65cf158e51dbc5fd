/*
 * Turns a confirmed single tap on the chat input area into a call to `startTypingMessage`. The
 * listener keeps no state beyond the view it acts on.
 */
package app.chat4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.ChatInputAreaView;

public final class ChatInputGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatInputAreaView inputArea;

    public ChatInputGestureListener(ChatInputAreaView inputAreaView) {
        this.inputArea = inputAreaView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Claiming the down event lets the rest of the gesture, including the confirmed tap, reach
        // this listener.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int i2 = ChatInputAreaView.DEFAULT_MODE;
        // Runs only after the detector rules out a double tap, so a double tap never starts
        // typing.
        inputArea.startTypingMessage();
        return true;
    }
}
