package L8;

// Stand-in for one of kotlinx.serialization.json's serializer singletons (shrunk name).
public final class d_2 {
    public static final d_2 b = new d_2();

    private d_2() {
    }
}
