package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a framed reference image inside its padding; the stand-in draw scope draws nothing.
 */
public final class DrawCallback implements Function1<Object, Object> {
    public final Object reference;
    public final Object padding;
    public final Object alignment;
    public final int kind;

    public DrawCallback(Object reference, Object padding, Object alignment, int kind) {
        this.reference = reference;
        this.padding = padding;
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
