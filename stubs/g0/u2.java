package g0;

// Stand-in for Material 3's SnackbarHostState (shrunk name).
public class u2 extends app.material.SnackbarHostState {
    public u2() {
    }
}
