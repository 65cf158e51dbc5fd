package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public interface y0_2 {
    // applySemantics
    default void N(d1.k_2 semantics) {
    }

    // shouldMergeDescendantSemantics
    default boolean v0() {
        return false;
    }
}
