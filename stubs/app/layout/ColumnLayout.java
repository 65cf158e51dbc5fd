// Stands in for Compose's column measure policy.
package app.layout;

import layout.Policy;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static Policy measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) {
        return Policy.remember("Column", arrangement, alignment, composer);
    }
}
