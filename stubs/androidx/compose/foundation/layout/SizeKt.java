// Stands in for Compose's size modifiers: fill elements, sizes pass the modifier through (nothing is measured).
package androidx.compose.foundation.layout;

public final class SizeKt {
    private SizeKt() {}

    public static final FillElement FillWholeMaxSize = c_2.b;

    public static <M> M size(Object modifier, float size) { return a_2.same(modifier); }
}
