package x0;

// Stand-in (draft) for a library class under its shrunk name.
public class o_2 {
    public static x0.o_2 b;
}
