package B;

// Stand-in for a text context menu item (shrunk name): composes its icon, its label slot and its body.
public final class d_2 implements j8.e_2 {
    public final Object icon;
    public final Object label;
    public final Object body;

    public d_2(Object icon, Object label, Object body) {
        this.icon = icon;
        this.label = label;
        this.body = body;
    }

    @Override
    public Object i(Object composer, Object changed) {
        ((l0.s_2) composer).content(icon, label, body);
        return T7.y_2.a;
    }
}
