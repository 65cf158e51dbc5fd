// Stand-in for Compose's MutableVector (shrunk name): a the backing array, c the size; b adds.
package app.flow2;

public class e_2<T0> {
    public Object[] a;
    public int c;

    public e_2(T0[] content) {
        this.a = content;
    }

    public void b(T0 element) {
        if (c == a.length) a = java.util.Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = element;
    }
}
