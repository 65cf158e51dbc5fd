// Stand-in for kotlin.jvm.functions.Function2 (shrunk name): i is invoke.
package r8;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
