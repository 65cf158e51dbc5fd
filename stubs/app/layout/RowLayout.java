// Stands in for Compose's row measure policy.
package app.layout;

import layout.Policy;

public final class RowLayout {
    private RowLayout() {
    }

    public static Policy measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) {
        return Policy.remember("Row", arrangement, alignment, composer);
    }
}
