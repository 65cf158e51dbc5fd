package g0;

// Stand-in (draft) for a library class under its shrunk name.
public class s3_2 {
    public Object h;

    public Object j_2;

    public Object k;

    public Object l;
}
