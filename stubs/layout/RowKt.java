// Stands in for Compose's row and column measure policies.
package layout;

public final class RowKt {
    private RowKt() {
    }

    /**
     * Ignores flags and always remembers a policy, while Compose shares one policy for the default
     * arrangement and alignment.
     */
    public static Policy rowMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) {
        return Policy.remember("Row", arrangement, alignment, composer);
    }

    public static Policy columnPolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) {
        return Policy.remember("Column", arrangement, alignment, composer);
    }
}
