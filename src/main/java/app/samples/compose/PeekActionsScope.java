/*
 * Keeps one PeekActions call's message, four click callbacks, modifier and changed flags. It calls
 * PeekActions again with them whenever it is invoked with a composer, and the force argument is
 * not read.
 */
package app.samples.compose;

import app.functions.Callback1;
import app.runtime.UiComposer;
import bubble.BubbleMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.UiModifier;

/** Recomposes a file attachment's card and actions with the arguments of its last composition. */
public final class PeekActionsScope implements Function2<Object, Object, Object> {
    public final BubbleMessage message;
    public final Callback1 onOpenPeekClick;
    public final Callback1 onCopyLinkClick;
    public final Callback1 onSavePeekClick;
    public final Callback1 onCancelTransferClick;
    public final UiModifier modifier;
    public final int changed;

    public PeekActionsScope(BubbleMessage message, Callback1 onOpenPeekClick, Callback1 onCopyLinkClick, Callback1 onSavePeekClick,
            Callback1 onCancelTransferClick, UiModifier modifier, int changed) {
        this.message = message;
        this.onOpenPeekClick = onOpenPeekClick;
        this.onCopyLinkClick = onCopyLinkClick;
        this.onSavePeekClick = onSavePeekClick;
        this.onCancelTransferClick = onCancelTransferClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments go back in the order PeekActions declares them, with the modifier after the
        // callbacks. changed has its lowest bit set, e.g. 2 becomes 3, and the composer must be a
        // UiComposer or the cast throws.
        MessagePreviewsKt.PeekActions(message, onOpenPeekClick, onCopyLinkClick, onSavePeekClick, onCancelTransferClick, modifier,
                (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
