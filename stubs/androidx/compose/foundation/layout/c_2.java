// Stands in for Compose's size helpers (shrunk name): fill elements, and modifiers passed through unchanged (nothing is measured).
package androidx.compose.foundation.layout;

public final class c_2 {
    private c_2() {}

    /** fillMaxWidth */
    public static final FillElement a = new FillElement(1, 1f);
    /** fillMaxSize */
    public static final FillElement b = new FillElement(3, 1f);

    public static <M> M b(Object modifier, float fraction, float unused, int mask) { return a_2.same(modifier); }

    public static <M> M c(Object modifier, float height) { return a_2.same(modifier); }

    public static <M> M e(Object modifier, float min, float max, int mask) { return a_2.same(modifier); }

    public static <M> M i(Object modifier, float size) { return a_2.same(modifier); }

    public static <M> M j(Object modifier, float width, float height) { return a_2.same(modifier); }

    public static <M> M l(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) { return a_2.same(modifier); }

    /** width/size of a spacer */
    public static <M> M m(float size) { return a_2.same(new SizeElement(size, size)); }

    public static <M> M n(Object modifier, float min, float max, int mask) { return a_2.same(modifier); }
}
