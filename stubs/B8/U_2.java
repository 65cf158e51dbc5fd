package B8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class U_2 {

    public Object r(T7.y_2 p0) {
        return null;
    }
}
