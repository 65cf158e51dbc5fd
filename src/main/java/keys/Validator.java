package keys;

public class Validator {
    public static Object getType(Object p0) {
        return null;
    }
}
