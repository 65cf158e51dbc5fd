package W;

// Stand-in for Compose's layout coordinates (shrunk name): G maps a local offset to the window (no layout: the offset as it is).
public class e_2 {
    public long G(T0.y_2 coordinates) {
        return 0L;
    }
}
