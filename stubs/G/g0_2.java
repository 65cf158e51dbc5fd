// Stand-in for a Compose lambda class (shrunk name): kind 3 a text context menu item's label slot (its text is recorded by the composer).
package G;

public class g0_2 implements j8.e_2 {
    public final int kind;
    public final Object item;

    public g0_2(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object i(Object composer, Object changed) {
        if (kind == 3 && item instanceof S.d_2) ((l0.s_2) composer).text(((S.d_2) item).b, null);
        return kotlin.Unit.INSTANCE;
    }
}
