package G;

// Stand-in for androidx.compose.foundation.layout.BoxKt (shrunk name): d is the box measure policy.
public final class p_2 {
    private p_2() {
    }

    public static T0.O_2 d(Object alignment, boolean propagateMinConstraints) {
        return layout.BoxLayout.boxPolicy(alignment, propagateMinConstraints);
    }
}
