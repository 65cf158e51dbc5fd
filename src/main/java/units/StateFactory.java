package units;

/** The transfer byte formatter under the name the Java transfer code calls. */
public final class StateFactory {
    private StateFactory() {
    }

    public static String formatBytes(long bytes) {
        return SizeFormatter.format(bytes);
    }
}
