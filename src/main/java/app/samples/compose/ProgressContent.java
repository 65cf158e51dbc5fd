package app.samples.compose;

import app.resources.ResourceHelpers;
import app.runtime.ComposerState;
import app.runtime.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import node.UiNodes;

/**
 * The preview info dialog: kind 0 its confirm button (closes the dialog), kind 1 recomposes the
 * dialog with the flags of its last composition.
 */
public final class ProgressContent implements Function2<Object, Object, Object> {
    public final ComposerState state;
    public final int changed;
    public final int kind;

    public ProgressContent(ComposerState state, int kind) {
        this(state, 0, kind);
    }

    public ProgressContent(ComposerState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 1) {
            MessagePreviewsKt.ProgressSlider(state, (UiComposer) composer, changed | 1);
        } else {
            runtime.Composer c = (runtime.Composer) composer;
            String ok = ResourceHelpers.stringResource(android.R.string.ok, c);
            UiNodes.clickable(c, null, new BooleanSetter(state, 1), () -> UiNodes.leaf(c, null, ok));
        }
        return Unit.INSTANCE;
    }
}
