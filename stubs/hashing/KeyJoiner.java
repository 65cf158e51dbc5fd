// Stands in for the data-class hashCode step of a boolean: (hash + hash(value)) * factor.
package hashing;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
