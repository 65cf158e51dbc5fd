package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class Typography {
    public Object g;

    public Object j_2;

    public Object l;
}
