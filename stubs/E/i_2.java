package E;

// Stand-in for Compose's Interaction (shrunk name).
public interface i_2 {
}
