package l0;

// Stand-in for Composer.Companion (shrunk name): a is Empty.
public final class n_2 {
    public static final V_2 a = new V_2();

    private n_2() {
    }
}
