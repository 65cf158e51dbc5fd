package g4;

// Stand-in for the billing library's PricingPhase / one-time offer (shrunk name): a the formatted price,
// b the price in micros, c the currency code, d the billing period, e the recurrence mode.
public class i_2 {
    public String a;
    public long b;
    public String c;
    public String d;
    public int e;
}
