// Stand-in for Compose's AnnotatedString.Range (shrunk name): a the item, b start, c end, d the tag; a(...) is copy with a defaults mask.
package g1;

public class e_2<T> {
    public final T a;
    public final int b;
    public final int c;
    public final String d;

    public e_2(T item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    public e_2(T item, int start, int end) {
        this(item, start, end, "");
    }

    // copy(item, start, end, tag) where bits 2, 4 and 8 keep this range's start, end and tag
    @SuppressWarnings("unchecked")
    public static e_2 a(e_2 range, Object item, int start, int mask) {
        return new e_2(item, (mask & 2) != 0 ? range.b : start, range.c, range.d);
    }
}
