package y;

// Stand-in (draft) for a library class under its shrunk name.
public class c_2 {
    public static Object o;
}
