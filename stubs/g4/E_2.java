package g4;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class E_2 {
    public Object d;

    public E_2(Object p0) {
    }
}
