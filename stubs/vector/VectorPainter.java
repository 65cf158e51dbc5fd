// Stands in for Compose's VectorPainter (its sub-composition fills the vector tree; nothing is drawn).
package vector;

public class VectorPainter {
    public final VectorComponent vectorComponent;
    public runtime.Composition composition;
    public boolean autoMirror;

    public VectorPainter(GroupComponent root) {
        this.vectorComponent = new VectorComponent(root);
    }
}
