// Stands in for the data-class hashCode step of a nullable string: (hash + hash(value)) * factor.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
