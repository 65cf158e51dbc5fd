package E0;

// Stand-in for Compose's precondition failure (shrunk name).
public class x_2 {
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
