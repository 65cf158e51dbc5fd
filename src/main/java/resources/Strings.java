package resources;

public class Strings {
    public static Object stringResource(Object p0, Object p1) {
        return null;
    }
}
