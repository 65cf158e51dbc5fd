package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class s0_2 {
    public static b9.d0_2 a;
}
