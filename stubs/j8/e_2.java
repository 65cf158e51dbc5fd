package j8;

// Stand-in for kotlin.jvm.functions.Function2 (shrunk name; used raw, as kotlin's own function references are, or typed where a class is also a typed function): i is
// invoke; Kotlin code may call it as a function.
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object i(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) i(p1, continuation(p2));
    }

    // A continuation handed in by kotlinx reaches the project's suspend bodies as the shrunk type they cast to.
    static Object continuation(Object value) {
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof Y7.d_2)) {
            return Y7.Continuation.of((kotlin.coroutines.Continuation<Object>) value);
        }
        return value;
    }
}
