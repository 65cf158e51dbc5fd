package y8;

// Stand-in for kotlinx.coroutines.CoroutineStart (shrunk name): a is the real start mode.
public enum v_2 {
    UNDISPATCHED(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart a;

    v_2(kotlinx.coroutines.CoroutineStart start) {
        this.a = start;
    }
}
