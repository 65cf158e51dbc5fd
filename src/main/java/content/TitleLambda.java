package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of the gallery top bar's title; composed by its slot (the stand-in draws nothing).
 */
public final class TitleLambda implements Function2<Object, Object, Object> {
    public final Object title;
    public final int kind;

    public TitleLambda(Object title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
