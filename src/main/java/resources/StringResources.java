package resources;

public class StringResources {
    public static Object stringResource(Object p0, Object p1) {
        return null;
    }
}
