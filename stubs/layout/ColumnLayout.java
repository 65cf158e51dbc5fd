// Stands in for Compose's column measure policy.
package layout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) {
        return Policy.remember("Column", arrangement, alignment, composer);
    }
}
