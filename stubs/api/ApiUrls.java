package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ApiUrls {
    public static Object normalize(Object p0) {
        return null;
    }
}
