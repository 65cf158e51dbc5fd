package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class PaddingValues {

    public Object c() {
        return null;
    }

    public Object d() {
        return null;
    }
}
