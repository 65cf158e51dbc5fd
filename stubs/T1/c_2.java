package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class c_2 {

    public Object build() {
        return null;
    }

    public Object n(android.content.ClipData p0) {
        return null;
    }
}
