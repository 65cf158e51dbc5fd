package I;

// Stand-in for an image loader's drawable-resource image (shrunk name): the drawable's id (nothing is drawn).
public final class s_2 {
    public final int resId;

    public s_2(int resId) {
        this.resId = resId;
    }
}
