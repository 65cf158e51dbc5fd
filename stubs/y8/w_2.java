package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class w_2 {
    public static Object n(Object p0) {
        return null;
    }

    public static Object d() {
        return null;
    }
}
