package B8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f0_2<T> {

    public Object j(Object p0, Object p1) {
        return null;
    }
}
