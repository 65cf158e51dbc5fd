// Stand-in for Compose's lazy grid item span (shrunk name): a is the span.
package J;

public class b_2 {
    public final long a;

    public b_2(long span) {
        this.a = span;
    }
}
