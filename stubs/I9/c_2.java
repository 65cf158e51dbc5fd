package I9;

// Stand-in for a small holder of the shrunk build (shrunk name): kind 7 is WindowInsetsAnimationCompat.BoundsCompat
// (b lower, c upper bound); kind 12 a product-details query builder (b product id, c product type).
public class c_2 {
    public final int a;
    public Object b;
    public Object c;

    public c_2(int kind) {
        this.a = kind;
    }

    public c_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }
}
