package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class n_2 {
    public static l0.V_2 a;
}
