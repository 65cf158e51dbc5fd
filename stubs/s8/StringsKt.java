package s8;

// Stand-in (draft) for a library class under its shrunk name.
public class StringsKt {
    public static int z0(Object p0, char p1, int p2, int p3) {
        return 0;
    }
}
