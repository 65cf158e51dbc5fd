package files;

public class FileCopy {
    public static Object copy(Object p0, Object p1) {
        return null;
    }
}
