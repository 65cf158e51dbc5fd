package L8;

// Stand-in for one of kotlinx.serialization.json's serializer singletons (shrunk name).
public final class u_2 {
    public static final u_2 b = new u_2();

    private u_2() {
    }
}
