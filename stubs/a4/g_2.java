package a4;

// Stand-in (draft) for a library class under its shrunk name.
public class g_2 {
    public static Object FILL;
}
