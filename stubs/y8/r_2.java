package y8;

// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key (shrunk name): a is the key.
public final class r_2 implements Y7.h_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
