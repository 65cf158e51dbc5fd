// Stand-in for Compose's AnnotatedString.Range builder entry (shrunk name): a style over start..end.
package g1;

public final class c_2 {
    public final Object a;
    public final int b;
    public final int c;

    public c_2(Object style, int start, int end) {
        this.a = style;
        this.b = start;
        this.c = end;
    }
}
