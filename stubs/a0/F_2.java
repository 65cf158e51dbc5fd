package a0;

// Stand-in for a shrunk lambda class with one captured value: kind 4 gives the premium screen's first
// selected product, the highlighted one (else the first), as a saveable index state.
public class F_2 implements j8.a_2 {
    public final Object value;
    public final int kind;

    public F_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a() {
        java.util.List<?> products = (java.util.List<?>) ((l0.Y0) value).getValue();
        int index = 0;
        for (int i = 0; i < products.size(); i++) {
            if (((pl.pellefen.billing.PurchaseItem) products.get(i)).highlight) {
                index = i;
                break;
            }
        }
        return new l0.g0_2(index);
    }
}
