// Stands in for the padded panel content an AnimatedVisibility shows: an empty node.
package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class PaddedContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object padding;

    public PaddedContent(int kind, Object padding) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        node.UiNodes.leaf((runtime.Composer) composer, null, null);
        return Unit.INSTANCE;
    }
}
