package ads;

// Stand-in (draft) for a library class under its shrunk name.
public class AdOpener {
    public static Object loadSizes(Object p0) {
        return null;
    }

    public static Object parseInteger(Object p0) {
        return null;
    }
}
