package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class Z2_2 {
    // the switch thumb's pressed state
    public boolean r;
}
