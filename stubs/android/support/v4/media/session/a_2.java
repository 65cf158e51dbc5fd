// Stands in for a shrunk support-library helper that joins a prefix and a value.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {}

    public static String A(String prefix, Object value) {
        return prefix + value;
    }
}
