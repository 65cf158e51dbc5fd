// Stands in for small helpers of the compiled code: string joining and Compose's composite key update.
package keys;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** Compose's composite key update of a layout node; the stand-in composer keeps no nodes. */
    public static void applyKeyHash(int hash, Object composer, int key, Object setter) {
    }
}
