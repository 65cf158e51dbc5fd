package j8;

// Stand-in for kotlin.jvm.functions.Function4 (shrunk name): f is invoke; Kotlin code may call it as a function.
public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
