package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class w_2 {
    public static G.P_2 b;
}
