// Stands in for hash steps and small helpers of the compiled code (data-class hash, Compose key updates).
package helpers;

public final class KeyJoiner {
    private KeyJoiner() {
    }

    /** (result + hash(value)) * factor. */
    public static int hashStep(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Compose's composite key update of a layout node: the key is remembered (its callers read it back first), nothing else is kept. */
    public static void updateKeyHash(int hash, Object composer, int key, Object setter) {
        ((runtime.Composer) composer).updateRememberedValue(key);
    }
}
