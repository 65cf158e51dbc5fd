package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class ColorScheme {
    public Object F;

    public Object I;

    public Object a;

    public Object c;

    public Object s;

    public Object w;
}
