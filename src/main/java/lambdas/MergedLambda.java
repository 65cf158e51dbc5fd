package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon slot of a billing button, which shows no icon.
 */
public final class MergedLambda implements Function1<Object, Object> {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
