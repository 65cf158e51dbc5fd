/*
 * Emits the attachment menu's entries in a fixed order: copy link, save, then cancel. Each entry's
 * click sets state to false before it runs the entry's action and returns that action's result.
 */
package app.samples.compose;

import app.functions.Callback0;
import app.resources.ResourceHelpers;
import app.runtime.ComposerState;
import db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import node.UiNodes;
import pl.pellefen.R;

/**
 * The attachment menu's items: copy the link, save, and cancel where the caller gave that action.
 * An item runs its action and closes the menu.
 */
public final class AttachmentContent implements Function3<Object, Object, Object, Object> {
    public final ComposerState state;
    public final Callback0 onShowPeekChange;
    public final Attachment peek;
    public final Callback0 onHidePeekChange;
    public final Callback0 onCancelAttachment;

    public AttachmentContent(ComposerState state, Callback0 onShowPeekChange, Attachment peek, Callback0 onHidePeekChange,
            Callback0 onCancelAttachment) {
        this.state = state;
        this.onShowPeekChange = onShowPeekChange;
        this.peek = peek;
        this.onHidePeekChange = onHidePeekChange;
        this.onCancelAttachment = onCancelAttachment;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // Copy-link is tied to onShowPeekChange and save to onHidePeekChange, as passed in the
        // constructor's order.
        item(c, R.string.copy_url, onShowPeekChange);
        item(c, R.string.action_save, onHidePeekChange);
        // A null cancel action leaves the menu with two entries.
        if (onCancelAttachment != null) {
            item(c, R.string.cancel, onCancelAttachment);
        }
        return Unit.INSTANCE;
    }

    private void item(runtime.Composer composer, int text, Callback0 action) {
        String label = ResourceHelpers.stringResource(text, composer);
        // State is set to false before the action runs, so the menu is already closed if the
        // action throws.
        Callback0 onClick = () -> {
            state.setValue(Boolean.FALSE);
            return action.invoke();
        };
        // The label is resolved once per composition, outside the click handler, and is shown as
        // the clickable's single leaf.
        UiNodes.clickable(composer, null, onClick, () -> UiNodes.leaf(composer, null, label));
    }
}
