package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class t3_2 {
    public static l0.Z0_2 a;
}
