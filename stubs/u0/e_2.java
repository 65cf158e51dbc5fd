package u0;

// Stand-in (draft) for a library class under its shrunk name.
public class e_2 {
    public boolean b(Object p0) {
        return false;
    }
}
