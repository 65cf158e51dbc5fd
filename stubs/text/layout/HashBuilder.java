// Stand-in for the shrunk build's hash-code helper under a second name: one step of a data class's hashCode.
package text.layout;

public final class HashBuilder {
    private HashBuilder() {
    }

    // (hash + value.hashCode()) * factor
    public static int combine(int hash, int factor, String value) {
        return hashing.Hashing.combine(hash, factor, value);
    }
}
