package u0;

// Stand-in (draft) for a library class under its shrunk name.
public class b_2 {
    public u0.e_2 b;
}
