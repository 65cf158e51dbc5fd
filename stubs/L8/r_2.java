package L8;

// Stand-in for one of kotlinx.serialization.json's serializer singletons (shrunk name).
public final class r_2 {
    public static final r_2 b = new r_2();

    private r_2() {
    }
}
