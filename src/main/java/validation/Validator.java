package validation;

public class Validator {
    public static Object checkRadix(Object p0) {
        return null;
    }
}
