// Stand-in for Guava's Hashing.smear (the immutable set's hash spreading).
package app.hash;

/** Spreads a hash code's bits for power-of-two hash tables. */
public final class Hashing {
    private Hashing() {
    }

    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
