package u0;

// Stand-in for androidx.compose.runtime.saveable's rememberSaveable and Saver (shrunk name): nothing is
// saved across recreation here, so the initial value is made each time.
public final class k_2 {
    private k_2() {
    }

    public static Object c(Object[] inputs, j8.a_2 init, l0.s_2 composer, int changed) {
        return init.a();
    }

    public static Object d(Object[] inputs, Object saver, j8.a_2 init, l0.s_2 composer, int changed) {
        return init.a();
    }

    // Saver(save, restore): nothing is saved here, so there is no saver object
    public static <T> T b(Object save, Object restore) {
        return null;
    }
}
