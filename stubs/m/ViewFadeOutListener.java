package m;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ViewFadeOutListener {
    public ViewFadeOutListener(Object p0) {
    }

    public ViewFadeOutListener(int p0, Object p1) {
    }
}
