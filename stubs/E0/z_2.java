package E0;

// Stand-in for Compose's Outline.Generic (shrunk name): b is its path.
public class z_2 {
    public final h_2 b;

    public z_2(h_2 path) {
        this.b = path;
    }
}
