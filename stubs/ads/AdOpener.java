package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class AdOpener {
    public static Object parseInteger;

    public AdOpener() {
    }

    public static Object loadSizes(Object p0) {
        return null;
    }

    public static Object parseInteger(Object p0) {
        return null;
    }
}
