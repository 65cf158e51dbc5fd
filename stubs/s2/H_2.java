package s2;

// Stand-in (draft) for a library class under its shrunk name.
public class H_2 {
    public boolean e;

    public static Object k;

    public Object d() {
        return null;
    }
}
