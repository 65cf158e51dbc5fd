// Stands in for Compose's box measure policy.
package app.layout;

import layout.Policy;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Ignores propagateMinConstraints, which Compose's box policy uses to pass minimum constraints
     * on to children.
     */
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) new Policy("Box", null, alignment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberBox(Object alignment, boolean propagateMinConstraints) {
        return (T) new Policy("Box", null, alignment);
    }
}
