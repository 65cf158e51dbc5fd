package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class RefreshSummaryContinuation {

    public RefreshSummaryContinuation(android.content.Context p0, int p1) {
    }
}
