// Stands in for the data-class hashCode steps: (result + hash(value)) * factor.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
