// Stands in for the data-class hashCode step of a nullable string: (hash + hash(value)) * factor.
package hashing;

public final class HashHelper {
    private HashHelper() {
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
