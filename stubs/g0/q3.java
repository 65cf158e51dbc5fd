package g0;

// Stand-in for androidx.compose.material3.TopAppBarScrollBehavior (shrunk name): a is its state.
public interface q3 {
    default <T> T a() {
        return null;
    }
}
