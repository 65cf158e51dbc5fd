package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class HttpBodies {
    public static Object mediaType(Object p0) {
        return null;
    }
}
