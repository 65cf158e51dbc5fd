/*
 * Looks up one child view of a chat input area on each call, and the constructor's kind chooses
 * which one: kind 0 gives an EditText, 1 to 3 give ImageButtons, 4 a Space, and every other kind
 * an ImageView.
 */
package app.chat4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import kotlin.jvm.functions.Function0;
import pl.pellefen.chat.ui.ChatInputAreaView;

public final class ChatInputViewFinder implements Function0 {
    public final int kind;
    public final ChatInputAreaView view;


    /**
     * The kind is fixed here, so a given instance always looks up the same child.
     */
    public ChatInputViewFinder(ChatInputAreaView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the lookup and returns whatever view has that
        // id at the time.
        int kind = this.kind;
        View view = this.view;
        Object result;
        switch (kind) {
            case 0: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                // The cast throws ClassCastException if the view with this id has another type. A
                // missing view yields null, because a null reference casts without error.
                result = (EditText) view.findViewById(2131296852);
                break;
            }
            case 1: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                result = (ImageButton) view.findViewById(2131297085);
                break;
            }

            case 2: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                result = (ImageButton) view.findViewById(2131296956);
                break;
            }

            case 3: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                result = (ImageButton) view.findViewById(2131296743);
                break;
            }

            case 4: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                result = (Space) view.findViewById(2131297114);
                break;
            }

            default: {
                int mode = ChatInputAreaView.DEFAULT_MODE;
                result = (ImageView) view.findViewById(2131296993);
            }
        }

        return result;
    }
}
