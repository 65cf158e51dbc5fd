/*
 * Captures one ShowAttachmentToggle call's state, attachment, three callbacks and changed flags.
 * It repeats that call with the same stored objects whenever it is invoked with a composer.
 */
package app.samples.compose;

import app.functions.Callback0;
import app.runtime.ComposerState;
import app.runtime.UiComposer;
import db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the attachment menu with the arguments of its last composition. */
public final class ShowAttachmentToggleScope implements Function2<Object, Object, Object> {
    public final ComposerState state;
    public final Attachment peek;
    public final Callback0 onShowPeekChange;
    public final Callback0 onHidePeekChange;
    public final Callback0 onCancelAttachment;
    public final int changed;
    public final int kind;

    public ShowAttachmentToggleScope(ComposerState state, Attachment peek, Callback0 onShowPeekChange, Callback0 onHidePeekChange,
            Callback0 onCancelAttachment, int changed, int kind) {
        this.state = state;
        this.peek = peek;
        this.onShowPeekChange = onShowPeekChange;
        this.onHidePeekChange = onHidePeekChange;
        this.onCancelAttachment = onCancelAttachment;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer must be a UiComposer. changed goes on with its lowest bit set, e.g. 6
        // becomes 7, and the force argument is not read.
        MessagePreviewsKt.ShowAttachmentToggle(state, peek, onShowPeekChange, onHidePeekChange, onCancelAttachment, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
