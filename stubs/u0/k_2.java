package u0;

// Stand-in for androidx.compose.runtime.saveable's rememberSaveable and Saver (shrunk name): nothing is
// saved across recreation here; within a composition the value is remembered like remember's.
public final class k_2 {
    private k_2() {
    }

    public static Object c(Object[] inputs, j8.a_2 init, l0.s_2 composer, int changed) {
        Object value = composer.O();
        if (value == l0.n_2.a) {
            value = init.a();
            composer.m0(value);
        }
        return value;
    }

    public static Object d(Object[] inputs, Object saver, j8.a_2 init, l0.s_2 composer, int changed) {
        return c(inputs, init, composer, changed);
    }

    // Saver(save, restore): nothing is saved here, so there is no saver object
    public static <T> T b(Object save, Object restore) {
        return null;
    }
}
