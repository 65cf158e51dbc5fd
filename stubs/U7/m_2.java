package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class m_2 {

    public static int Y(Object p0, int p1) {
        return 0;
    }
}
