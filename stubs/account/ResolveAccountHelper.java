// Stands in for Play services' Preconditions.checkNotNull.
package account;

public final class ResolveAccountHelper {
    private ResolveAccountHelper() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
