package g4;

// Stand-in (draft) for a library class under its shrunk name.
public class E_2 {
    public E_2(Object p0) {
    }

    public Object d;
}
