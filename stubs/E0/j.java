package E0;

// Stand-in for Compose's Path() factory and its argument check (shrunk name).
public class j {
    public static h_2 a() {
        return new h_2();
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
