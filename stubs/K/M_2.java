package K;

// Stand-in for Compose's lazy layout nearest-range state (shrunk name): value the range of items near the visible ones.
public class M_2 {
    public Object value = new p8.d_2(0, 0);

    public Object getValue() {
        return value;
    }
}
