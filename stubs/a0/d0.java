package a0;

// Stand-in (draft) for a library class under its shrunk name.
public class d0 {
    public static Object b;
}
