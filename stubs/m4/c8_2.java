// Stand-in for kotlin.jvm.internal.Intrinsics (shrunk name): c checkNotNull, j stringPlus.
package m4;

public final class c8_2 {
    private c8_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static String j(String text, Object value) {
        return text + value;
    }
}
