package G;

// Stand-in for androidx.compose.foundation.layout.SpacerKt (shrunk name): a is Spacer, an empty layout node.
public final class d_2 {
    private d_2() {
    }

    public static void a(l0.s_2 composer, Object modifier) {
        layout.Spacer.layout(composer, modifier);
    }
}
