package s8;

// Stand-in (draft) for a library class under its shrunk name.
public class a_2 {
    public static Object a;
}
