package app.samples.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import node.UiNodes;

/** A tooltip's text (kind 0 the attachment menu button, kind 1 the preview info button). */
public final class TooltipLabel implements Function3<Object, Object, Object, Object> {
    public final String text;
    public final int kind;

    public TooltipLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        UiNodes.leaf((runtime.Composer) composer, null, text);
        return Unit.INSTANCE;
    }
}
