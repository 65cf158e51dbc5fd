package y8;

// Stand-in for kotlinx.coroutines.NonCancellable (shrunk name): b is a context element that changes nothing here.
public final class m0_2 extends Y7.a_2 {
    private static final Y7.h_2 KEY = new Y7.h_2() {
    };
    public static final m0_2 b = new m0_2();

    private m0_2() {
        super(KEY);
    }
}
