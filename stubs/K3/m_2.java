package K3;

// Stand-in for Coil compose's default content scale holder (shrunk name).
public final class m_2 {
    public static final Object a = new Object();

    private m_2() {
    }
}
