package K3;

// Stand-in for Coil's AsyncImage composable (shrunk name): draws nothing and reports no state.
public final class k_2 {
    private k_2() {
    }

    public static void a(Object request, Object modifier, Object placeholder, Object onState, Object contentScale, Object composer, int changed, int defaults) {
    }
}
