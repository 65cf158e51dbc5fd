package g0;

// Stand-in for Material 3's SnackbarHostState (shrunk name).
public class u2 extends androidx.compose.material3.SnackbarHostState {
    public u2() {
    }
}
