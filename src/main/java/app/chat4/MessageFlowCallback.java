/*
 * Collects flow values for a chat screen, and the kind chooses how. Kind 0 takes tokens and may
 * call checkLoadMore on the message list, and every other kind takes events and redraws the chat's
 * list adapter.
 */
package app.chat4;

import events.Event;
import im.token.ImToken;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import pl.pellefen.ui.endlesslistview.EndlessListView;
import profile.Profile;

public final class MessageFlowCallback implements FlowCollector {

    public final int kind;
    public final ChatFragment chat;

    public MessageFlowCallback(ChatFragment chat, int kind) {
        this.kind = kind;
        this.chat = chat;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind;
        ChatFragment chat;
        chat = this.chat;
        kind = this.kind;
        switch (kind) {
            case 0: {
                ImToken token = (ImToken) value;
                Profile profile = chat.profile;
                // Acts only when the token is for this chat's own profile, carries a value, and
                // the data loader's loading flag is set. A null profile skips it.
                if (profile != null && profile.id == token.profileId && token.hasValue()
                        && chat.getDataLoader().loading.get()) {
                    EndlessListView endlessListView = chat.messageListView;
                    if (endlessListView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageListView");
                        throw null;
                    }
                    endlessListView.checkLoadMore(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The event's content is never read, so any emission triggers a full redraw.
                Event event = (Event) value;
                chat.getChatViewModel().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
