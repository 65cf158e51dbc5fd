package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of a preferences list (a lazy list): its rows are composed by the list content
 * lambda; the list stand-in draws nothing, so no row is added here.
 */
public final class SpanLambda implements Function1<Object, Object> {
    public final Object listHolder;
    public final Object onDismiss;
    public final Object content;
    public final int kind;

    public SpanLambda(Object listHolder, Object onDismiss, Object content, int kind) {
        this.listHolder = listHolder;
        this.onDismiss = onDismiss;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        return Unit.INSTANCE;
    }
}
