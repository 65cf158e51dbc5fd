package loader;

public class Loaders {
    public static Object get(Object p0) {
        return null;
    }
}
