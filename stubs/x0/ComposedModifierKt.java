package x0;

// Stand-in for androidx.compose.ui.ComposedModifierKt: a modifier is used as it is.
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(l0.s_2 composer, r_2 modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : o_2.b;
    }
}
