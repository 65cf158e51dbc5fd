/*
 * Captures every argument of one message-row composition and replays it when invoked with a
 * composer. The public constructors choose the target. The ten-argument constructor sets item, so
 * MessageItem also gets the defaults mask. The nine-argument constructor leaves defaults at 0 and
 * leads to MessageBubble. Both delegate to the private constructor, which stores the fields as
 * given.
 */
package app.samples.compose;

import app.functions.Callback1;
import app.functions.Callback2;
import app.runtime.UiComposer;
import bubble.BubbleMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.UiModifier;

/**
 * Recomposes a message row with the arguments of its last composition: MessageItem (built with
 * its defaults mask) or MessageBubble.
 */
public final class MessageScope implements Function2<Object, Object, Object> {
    public final BubbleMessage message;
    public final UiModifier modifier;
    public final Callback2 onOpenPeek;
    public final Callback1 first;
    public final Callback1 second;
    public final Callback1 third;
    public final Callback1 fourth;
    public final Callback1 fifth;
    public final int changed;
    /**
     * Passed on only to MessageItem; the MessageBubble call takes no defaults argument.
     */
    public final int defaults;
    /**
     * Fixed by whichever public constructor ran; invoke reads it to pick the call.
     */
    public final boolean item;

    public MessageScope(BubbleMessage message, UiModifier modifier, Callback2 onOpenPeek, Callback1 first, Callback1 second,
            Callback1 third, Callback1 fourth, Callback1 fifth, int changed, int defaults) {
        this(message, modifier, onOpenPeek, first, second, third, fourth, fifth, changed, defaults, true);
    }

    public MessageScope(BubbleMessage message, UiModifier modifier, Callback2 onOpenPeek, Callback1 first, Callback1 second,
            Callback1 third, Callback1 fourth, Callback1 fifth, int changed) {
        this(message, modifier, onOpenPeek, first, second, third, fourth, fifth, changed, 0, false);
    }

    private MessageScope(BubbleMessage message, UiModifier modifier, Callback2 onOpenPeek, Callback1 first, Callback1 second,
            Callback1 third, Callback1 fourth, Callback1 fifth, int changed, int defaults, boolean item) {
        this.message = message;
        this.modifier = modifier;
        this.onOpenPeek = onOpenPeek;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (item) {
            // The changed flags gain their lowest bit before the call, e.g. 8 becomes 9, while a
            // value that already has it, such as 9, stays 9. The composer must be a UiComposer or
            // the cast throws.
            MessagePreviewsKt.MessageItem(message, modifier, onOpenPeek, first, second, third, fourth, fifth, (UiComposer) composer, changed | 1, defaults);
        } else {
            MessagePreviewsKt.MessageBubble(message, modifier, onOpenPeek, first, second, third, fourth, fifth, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
