// Stand-in for the padding values two content slots are laid out with (nothing is measured here).
package spacing;

public final class LayoutSpecs {
    public static final Object centeredSpec = androidx.compose.foundation.layout.a_2.b(0f, 0f, 0f, 0);
    public static final Object weightedSpec = androidx.compose.foundation.layout.a_2.b(0f, 0f, 0f, 0);

    private LayoutSpecs() {
    }
}
