package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class z_2 {

    public Object a(Object p0) {
        return null;
    }

    public Object d(android.net.Uri p0) {
        return null;
    }

    public Object e(java.lang.String p0) {
        return null;
    }

    // cancelTag: drops the requests made for the tag (none are pending here)
    public void cancel(Object tag) {
    }
}
