package j8;

// Stand-in for kotlin.jvm.functions.Function3 (shrunk name): c is invoke; Kotlin code may call it as a function.
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3 {
    R c(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object p1, Object p2, Object p3) {
        return c((P1) p1, (P2) p2, (P3) p3);
    }
}
