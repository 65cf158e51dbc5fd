package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class c1_2 {
    public static b9.c1_2 o;
}
