// Stands in for Compose's box measure policy.
package layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static Policy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy("Box", null, alignment);
    }
}
