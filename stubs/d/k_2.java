package d;

// Stand-in (draft) for a library class under its shrunk name.
public class k_2 {
    public static void e(Object p0, Object p1) {
        
    }
}
