// Stands in for the receivers Compose's layouts and effects hand their content (padding, column, row, box,
// card, animated-visibility, dropdown-menu-box and disposable-effect scopes): one object under every scope name,
// with no padding.
package runtime;

public final class Scopes extends androidx.compose.material3.a_2 implements G.PaddingValues, G.u_2, G.X_2, l0.I_2, x.y_2,
        animation.VisibilityScope, app.animation.AnimatedVisibilityScope, layout.CardScope, app.layout.LayoutScope, layout.TextStyleProvider, appbar.TextStyleProvider, I.d_2 {
    public static final Scopes ANY = new Scopes();

    private Scopes() {
    }

    @Override
    public float top() {
        return 0;
    }

    @Override
    public float bottom() {
        return 0;
    }
}
