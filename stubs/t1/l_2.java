package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class l_2 {
    public Object a;
}
