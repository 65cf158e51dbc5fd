/*
 * Wraps a ChatActivity as a j8.a_2 action whose a() forwards to one of three activity methods,
 * picked by the selector fixed at construction.
 */
package app.chat6;

import pl.pellefen.chat.app.ChatActivity;

public final class ChatActivityAction implements j8.a_2 {
    public final int selector;

    public final ChatActivity activity;

    public ChatActivityAction(ChatActivity chatActivity, int i) {
        this.selector = i;
        this.activity = chatActivity;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            case 0:
                return this.activity.f();
            case 1:
                return this.activity.o();
            // Any selector other than 0 or 1, such as 2 or -1, calls g().
            default:
                return this.activity.g();
        }
    }
}
