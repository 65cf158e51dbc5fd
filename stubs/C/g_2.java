package C;

// Stand-in for a shrunk lambda class with three captured values. Kind 14 is the premium screen's buy
// action: it hides the products and buys the chosen one in the view model's scope.
public class g_2 implements j8.c_2 {
    public final Object first;
    public final android.app.Activity activity;
    public final l0.b0 state;
    public final int kind;

    public g_2(Object first, android.app.Activity activity, l0.b0 state, int kind) {
        this.first = first;
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object item) {
        if (kind == 14) {
            state.setValue(Boolean.FALSE);
            app.billing.PurchaseStarter.purchase((app.billing.BillingViewModel) first, activity, (pl.pellefen.billing.PurchaseItem) item);
        }
        return T7.y_2.a;
    }
}
