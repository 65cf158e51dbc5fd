// Stand-in for a text context menu item's icon lambda (shrunk name): kind 0 draws the item's leading icon (nothing is drawn here).
package U;

public class m_2 implements j8.e_2 {
    public final int kind;
    public final Object item;

    public m_2(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object i(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
