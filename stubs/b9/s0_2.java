package b9;

// Stand-in for kotlinx.coroutines.Dispatchers' main holder (shrunk name): a is the main dispatcher.
public final class s0_2 {
    public static final d0_2 a = new d0_2();

    private s0_2() {
    }
}
