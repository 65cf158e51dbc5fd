package L8;

// Stand-in for one of kotlinx.serialization.json's serializer singletons (shrunk name).
public final class m_2 {
    public static final m_2 b = new m_2();

    private m_2() {
    }
}
