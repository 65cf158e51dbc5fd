package U1;

// Stand-in for androidx.core's AccessibilityViewCommand (shrunk name): d performs it on the view.
public interface o_2 {
    default boolean d(android.view.View view) {
        return false;
    }
}
