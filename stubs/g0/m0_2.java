package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class m0_2 {
    // LocalContentColor: a boxed colour, Color.Black unless provided
    public static Object a = runtime.CompositionLocalKey.of((kotlin.jvm.functions.Function0<Object>) () -> new E0.q_2(E0.q_2.b));
}
