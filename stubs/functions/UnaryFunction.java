// Stands in for kotlin.jvm.functions.Function1 under its renamed member apply.
package functions;

@SuppressWarnings("rawtypes")
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
