package y8;

// Stand-in for kotlinx.coroutines.Dispatchers (shrunk name): a is Default.
public final class H_2 {
    public static final F8.e_2 a = new F8.e_2();

    private H_2() {
    }
}
