package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {

    public android.content.ClipData c() {
        return null;
    }

    public Object e() {
        return null;
    }

    public Object getExtras() {
        return null;
    }

    public Object o() {
        return null;
    }

    public Object t() {
        return null;
    }

    // getContentInfo: the platform ContentInfo behind it (API 31+ only)
    public Object p() {
        return null;
    }
}
