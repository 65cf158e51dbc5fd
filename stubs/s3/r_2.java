package s3;

// Stand-in (draft) for a library class under its shrunk name.
public class r_2 {
    public static s3.t_2 E(Object p0) {
        return null;
    }
}
