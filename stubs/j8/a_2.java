package j8;

// Stand-in for kotlin.jvm.functions.Function0 (shrunk name): a is invoke; Kotlin code may call it as a function.
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
