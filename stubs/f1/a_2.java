package f1;

// Stand-in for Compose's ToggleableState (shrunk name): the state a tri-state checkbox shows.
public class a_2 {
}
