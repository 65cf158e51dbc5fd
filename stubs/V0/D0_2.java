package V0;

// Stand-in for Compose's TraversableNode (shrunk name): j is its traverse key.
public interface D0_2 {
    Object j();
}
