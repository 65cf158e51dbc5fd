// Stand-in for Compose's lazy grid slots (shrunk name): f its span provider; a the constraints of a run of slots (fixed here).
package J;

public class m_2 {
    public Object f = new u_2();

    public long a(int startSlot, int span) {
        return 0L;
    }
}
