package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * The state transform of an avatar image: loading and error states keep their painters (the
 * placeholder and the error image).
 */
public final class MultiLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object placeholder;
    public final Object error;

    public MultiLambda(int kind, Object placeholder, Object error) {
        this.kind = kind;
        this.placeholder = placeholder;
        this.error = error;
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
