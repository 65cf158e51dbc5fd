package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class o_2 {
    public static b9.v_2 a;

    public static b9.z_2 b;
}
