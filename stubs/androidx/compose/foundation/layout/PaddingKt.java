// Stands in for Compose's padding modifier: the modifier passes through unchanged (nothing is laid out).
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {}

    public static <M> M padding(Object modifier, Object paddingValues) { return a_2.same(modifier); }
}
