package H;

// Stand-in for Compose's precondition helpers (shrunk name): a throws IllegalArgumentException.
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
