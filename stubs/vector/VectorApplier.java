// Stands in for Compose's VectorApplier (applies sub-composition nodes to a vector group).
package vector;

public class VectorApplier {
    public final GroupComponent root;

    public VectorApplier(GroupComponent root) {
        this.root = root;
    }
}
