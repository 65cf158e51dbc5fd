// Stand-in for kotlin.jvm.functions.Function0; hands on to the Kotlin type, and is also the shrunk j8.a_2
// (whose a is invoke).
package app.functions;

public interface Function0 extends kotlin.Function<Object>, kotlin.jvm.functions.Function0<Object>, j8.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
