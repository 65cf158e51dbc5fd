package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ApiClient {
    public Object context;

    public static Object errorMessage(Object p0, Object p1, Object p2) {
        return null;
    }
}
