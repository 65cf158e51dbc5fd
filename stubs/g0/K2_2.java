package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class K2_2 {
    public static g0.K2_2 a;
}
