/*
 * Replays one attachment-preview call. It keeps the attachment, the open callback, the modifier
 * and the changed flags, then calls the function chosen by kind with the composer cast to
 * UiComposer; force is not read.
 */
package app.samples.compose;

import app.functions.Callback2;
import app.runtime.UiComposer;
import db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.UiModifier;

/** Recomposes an attachment preview: kind 0 LinkPeekPreview, kind 1 PeekDetails. */
public final class PeekScope implements Function2<Object, Object, Object> {
    public final Attachment attachment;
    public final Callback2 onOpenPeek;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public PeekScope(Attachment attachment, Callback2 onOpenPeek, UiModifier modifier, int changed, int kind) {
        this.attachment = attachment;
        this.onOpenPeek = onOpenPeek;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 selects PeekDetails. Both branches pass changed with its lowest
        // bit set, e.g. 0 becomes 1.
        if (kind == 0) {
            MessagePreviewsKt.LinkPeekPreview(attachment, onOpenPeek, modifier, (UiComposer) composer, changed | 1);
        } else {
            MessagePreviewsKt.PeekDetails(attachment, onOpenPeek, modifier, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
