package C;

// Stand-in for a shrunk lambda class with three captured values. Kind 14 is the premium screen's buy
// action: it hides the products and buys the chosen one in the view model's scope; kind 4 gives a text link its merged style.
public class g_2 implements j8.c_2 {
    public final Object first;
    public final android.app.Activity activity;
    public final l0.b0 state;
    public final int kind;

    public final Object second;
    public final Object third;

    public g_2(Object first, android.app.Activity activity, l0.b0 state, int kind) {
        this.first = first;
        this.activity = activity;
        this.state = state;
        this.kind = kind;
        this.second = activity;
        this.third = state;
    }

    // kind 4: a text link's style step (a flag, the link's range, its merged style)
    public g_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.activity = null;
        this.state = null;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object e(Object item) {
        if (kind == 14) {
            state.setValue(Boolean.FALSE);
            app.billing.PurchaseStarter.purchase((app.billing.BillingViewModel) first, activity, (pl.pellefen.billing.PurchaseItem) item);
        } else if (kind == 4) {
            return third;
        }
        return T7.y_2.a;
    }
}
