package app.functions;

import kotlin.Function;

/**
 * An untyped function that its implementers use with one or two arguments, under apply or invoke;
 * callers cast the arguments and the result.
 */
public interface Function2 extends Function<Object>, Function1, kotlin.jvm.functions.Function1<Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object apply(Object p0) {
        return invoke(p0);
    }

    default Object invoke(Object p0) {
        return apply(p0);
    }

    default Object invoke(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
