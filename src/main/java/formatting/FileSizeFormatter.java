package formatting;

public class FileSizeFormatter {
    public static Object isEnabledFor(Object p0) {
        return null;
    }
}
