package a0;

// Stand-in (draft) for a library class under its shrunk name.
public class J_2 {
    public static l0.C_2 a;
}
