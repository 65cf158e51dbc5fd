/*
 * On each invoke it builds a fresh click callback over the stored state. It passes that callback
 * to UiNodes.clickable, together with a child block that emits tooltipText as a leaf node.
 */
package app.samples.compose;

import app.functions.Callback0;
import app.runtime.ComposerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import node.UiNodes;

/** The preview info button: its click opens the info dialog; its label is the tooltip text. */
public final class SwitchContent implements Function3<Object, Object, Object, Object> {
    public final ComposerState state;
    public final boolean onShowNewMessagePopup;
    public final String tooltipText;

    public SwitchContent(ComposerState state, boolean onShowNewMessagePopup, String tooltipText) {
        this.state = state;
        this.onShowNewMessagePopup = onShowNewMessagePopup;
        this.tooltipText = tooltipText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The callback only ever writes TRUE; the click never sets the state back to false.
        Callback0 onClick = () -> {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        UiNodes.clickable(c, null, onClick, () -> UiNodes.leaf(c, null, tooltipText));
        return Unit.INSTANCE;
    }
}
