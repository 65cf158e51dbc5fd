package keys;

public class KeyNames {
    public static Object qualify(Object p0) {
        return null;
    }
}
