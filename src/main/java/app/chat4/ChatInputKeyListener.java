/*
 * Handles two hardware keys in the chat input. D-pad center sends the message, and Alt+Enter
 * inserts a newline into `messageBuffer`. All other keys are left to the view.
 */
package app.chat4;

import android.view.KeyEvent;
import android.view.View;

import pl.pellefen.chat.ui.ChatInputAreaView;

public final class ChatInputKeyListener implements View.OnKeyListener {
    public final ChatInputAreaView inputArea;
    public final o.s_2 messageBuffer;

    public ChatInputKeyListener(ChatInputAreaView inputAreaView, o.s_2 messageBuffer) {
        this.inputArea = inputAreaView;
        this.messageBuffer = messageBuffer;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = ChatInputAreaView.DEFAULT_MODE;
        // Only key-down events are acted on. Without this check the matching key-up would send the
        // message or add a newline a second time.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DPAD_CENTER) {
                inputArea.sendMessage();
                return true;
            } else if (i == KeyEvent.KEYCODE_ENTER && keyEvent.isAltPressed()) {
                messageBuffer.append("\n");
                return true;
            }
        }
        // Returning false leaves the event unconsumed, so other handlers still see every key not
        // matched above.
        return false;
    }
}
