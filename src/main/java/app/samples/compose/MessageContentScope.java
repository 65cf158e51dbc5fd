/*
 * Holds the five arguments of one message-body call and, when invoked with a composer, calls the
 * chosen MessagePreviewsKt function again with those same values; the force argument is not read.
 */
package app.samples.compose;

import app.functions.Callback2;
import app.runtime.UiComposer;
import bubble.BubbleMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.UiModifier;

/** Recomposes a message body: kind 0 MessageContent, kind 1 MessageCard. */
public final class MessageContentScope implements Function2<Object, Object, Object> {
    public final BubbleMessage message;
    public final Callback2 onOpenPeekClick;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public MessageContentScope(BubbleMessage message, Callback2 onOpenPeekClick, UiModifier modifier, int changed, int kind) {
        this.message = message;
        this.onOpenPeekClick = onOpenPeekClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 goes to MessageCard, not only 1. Both branches pass changed with
        // its lowest bit set, e.g. 4 becomes 5, and the composer is cast to UiComposer.
        if (kind == 0) {
            MessagePreviewsKt.MessageContent(message, onOpenPeekClick, modifier, (UiComposer) composer, changed | 1);
        } else {
            MessagePreviewsKt.MessageCard(message, onOpenPeekClick, modifier, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
