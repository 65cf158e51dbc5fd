package m;

// Stand-in (draft) for a library class under its shrunk name.
public class ViewFadeOutListener {
    public ViewFadeOutListener(int p0, Object p1) {
    }
}
