package g0;

// Stand-in for a Compose Material 3 class (shrunk name): composables run their content slots and draw nothing.
public class j2_2 {
    // the top app bar scroll behavior it nests in
    public x0_2 j;
}
