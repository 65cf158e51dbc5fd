package O0;

// Stand-in for Compose's NestedScrollConnection (shrunk name): no nested scrolling runs here.
public interface a_2 {
}
