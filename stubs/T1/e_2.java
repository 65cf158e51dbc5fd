package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class e_2 extends f_2 {
    public Object b;

    // kind 1: the software keyboard controller before API 30, over its view
    public e_2(int kind, Object view) {
        this.b = view;
    }

    // ContentInfoCompat's API 31 impl: the wrapped platform ContentInfo
    @Override
    public Object p() {
        return b;
    }

    // getClip of the wrapped platform ContentInfo
    @Override
    public android.content.ClipData c() {
        return b instanceof android.view.ContentInfo ? ((android.view.ContentInfo) b).getClip() : null;
    }

    public e_2(Object p0) {
        this.b = p0;
    }
}
