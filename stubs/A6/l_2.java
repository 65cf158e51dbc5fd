package A6;

// Stand-in for a window-insets listener lambda (shrunk name): the app's insets listener of the given kind.
public class l_2 extends insets.InsetsHandler {
    public l_2(int kind) {
        super(kind);
    }
}
