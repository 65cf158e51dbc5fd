package A;

// Stand-in for Compose's background/border node (shrunk name): p its shape, u the outline last made from it.
public class A_2 {
    public Object u;
    public Shape p;

    // Compose's Shape: createOutline(size, layoutDirection, density)
    public interface Shape {
        Object a(long size, Object layoutDirection, Object density);
    }
}
