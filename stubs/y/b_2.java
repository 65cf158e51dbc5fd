package y;

// Stand-in (draft) for a library class under its shrunk name.
public class b_2 {
    public static void b(Object p0) {
        
    }
}
