package a4;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public e_2(Object p0) {
    }
}
