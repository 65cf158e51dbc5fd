package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class F_2 {
    // the request's data (size, priority)
    public final D b = new D();
    public Object f;
    // setPlaceholder (false once noPlaceholder is declared), placeholderResId
    public boolean d = true;
    public int e;

    public F_2() {
    }

    // a request of the loader for uri, or for the drawable resId when uri is null
    public F_2(z_2 picasso, android.net.Uri uri, int resId) {
        this.e = resId;
    }

    public Object a() {
        return null;
    }

    // transform: the bitmap's transformation (nothing is loaded here)
    public F_2 g(Object transformation) {
        return this;
    }

    public Object c() {
        return null;
    }

    public Object e(Object p0) {
        return null;
    }

    public Object f(Object p0, Object p1) {
        return null;
    }

    // listener of failed loads
    public F_2 setListener(Object listener) {
        return this;
    }

    // into(target, callback): shows nothing here
    public void into(android.widget.ImageView target, Object callback) {
    }

    // fetch: loads into the cache only
    public void preload() {
    }
}
