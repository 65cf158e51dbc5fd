package j8;

// Stand-in for kotlin.jvm.functions.Function3 (shrunk name): c is invoke; Kotlin code may call it as a function.
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R c(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return c(p1, p2, p3);
    }
}
