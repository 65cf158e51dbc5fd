package l0;

// Stand-in for Composer.Companion (shrunk name): a is Empty, the same object as runtime.Composer.EMPTY.
public final class n_2 {
    public static final V_2 a = (V_2) app.compose.ComposerEmpty.INSTANCE;

    private n_2() {
    }
}
