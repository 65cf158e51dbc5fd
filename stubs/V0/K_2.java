package V0;

// Stand-in for Compose's LayoutNodeDrawScope (shrunk name): a draw scope whose b draws the content (nothing is drawn here).
public class K_2 implements G0.d_2 {
    // the canvas draw scope it delegates to
    public final G0.b_2 a = new G0.b_2();
    private final G0.a_2 drawContext = a.b;

    public Object getLayoutDirection() {
        return a.getLayoutDirection();
    }

    @Override
    public G0.a_2 d0() {
        return drawContext;
    }

    public void b() {
    }
}
