package L8;

// Stand-in for one of kotlinx.serialization.json's serializer singletons (shrunk name).
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
