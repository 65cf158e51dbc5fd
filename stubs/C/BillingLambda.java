package C;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class BillingLambda {

    public BillingLambda(int p0, v8.b_2 p1, app.functions.Function0 p2) {
    }
}
