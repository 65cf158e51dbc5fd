// Stand-in for Compose's TypefaceRequest (shrunk name): a the font family, b weight, c style, d synthesis, e the resource loader's key.
package k1;

public final class x_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public x_2(Object fontFamily, Object weight, Object style, Object synthesis, Object loaderKey) {
        this.a = fontFamily;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
        this.e = loaderKey;
    }
}
