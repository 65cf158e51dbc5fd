// Stands in for Compose's BoxScope/RowScope instance (shrunk name): align and weight pass the modifier through.
package androidx.compose.foundation.layout;

public class b_2 {
    public static final b_2 a = new b_2();

    /** weight */
    public <M> M a(Object modifier, float weight) { return a_2.same(modifier); }

    /** align */
    public <M> M a(Object modifier, Object alignment) { return a_2.same(modifier); }
}
