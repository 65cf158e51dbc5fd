// Stand-in for the shrunk build's hash-code helper: one step of a data class's hashCode.
package text.layout;

public final class HashUtils {
    private HashUtils() {
    }

    // (hash + value.hashCode()) * factor
    public static int mixHash(int hash, int factor, String value) {
        return hashing.Hashing.combine(hash, factor, value);
    }
}
