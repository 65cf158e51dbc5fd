package x0;

// Stand-in for androidx.compose.ui's materializeModifier (shrunk name): a modifier is used as it is.
public final class a_2 {
    private a_2() {
    }

    public static Modifier c(l0.s_2 composer, r_2 modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : o_2.b;
    }
}
