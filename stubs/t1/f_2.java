package t1;

// Stand-in (draft) for a library class under its shrunk name.
public class f_2 {
    public f_2(int p0) {
    }

    public Object a;
}
