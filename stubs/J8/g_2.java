package J8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class g_2 {

    public Object hasNext() {
        return null;
    }

    public Object next() {
        return null;
    }
}
