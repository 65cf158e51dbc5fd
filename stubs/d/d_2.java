package d;

// Stand-in (draft) for a library class under its shrunk name.
public class d_2 {
    public static void h(Object p0) {
        
    }
}
