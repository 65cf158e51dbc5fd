package j8;

// Stand-in for kotlin.jvm.functions.Function2 (shrunk name, raw like kotlin's own function references): i is
// invoke; Kotlin code may call it as a function.
public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, continuation(p2));
    }

    // A continuation handed in by kotlinx reaches the project's suspend bodies as the shrunk type they cast to.
    static Object continuation(Object value) {
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof Y7.d_2)) {
            return Y7.d_2.of((kotlin.coroutines.Continuation<Object>) value);
        }
        return value;
    }
}
