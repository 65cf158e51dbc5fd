package d6;

// Stand-in (draft) for a library class under its shrunk name.
public class h_2 {
    public Object s;
}
