// Stands in for Compose's VectorComponent (a vector painter's tree and size).
package vector;

public class VectorComponent {
    public final GroupComponent root;
    public long size;
    public long viewportSize;
    public String name;
    public Object tintFilter;

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }
}
