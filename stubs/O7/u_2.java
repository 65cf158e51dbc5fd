package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class u_2 implements T1.c_2 {
    public Object a;

    public u_2() {
    }

    // ContentInfoCompat.Builder (API 31+) over a copy of the given payload
    public u_2(T1.g_2 p0) {
        this.a = new android.view.ContentInfo.Builder((android.view.ContentInfo) p0.a.p());
    }

    @Override
    public Object n(android.content.ClipData clip) {
        return ((android.view.ContentInfo.Builder) a).setClip(clip);
    }

    @Override
    public T1.g_2 build() {
        return new T1.g_2(new T1.e_2(((android.view.ContentInfo.Builder) a).build()));
    }

    // the software keyboard controller over its view
    public u_2(android.view.View view) {
        this.a = view;
    }

    public Object C(android.view.View p0) {
        return null;
    }
}
