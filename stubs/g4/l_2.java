// Stand-in for the billing library's ProductDetails (shrunk name): c is the product id, h the subscription
// offers, a() the one-time offer; the billing stand-in never delivers any.
package g4;

import java.util.List;

public class l_2 {
    public String a;
    public String c;
    public List<Object> h;
    public i_2 oneTime;

    public i_2 a() {
        return oneTime;
    }
}
