package j8;

// Stand-in for kotlin.jvm.functions.Function1 (shrunk name): e is invoke; Kotlin code may call it as a function.
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(e_2.continuation(p1));
    }
}
