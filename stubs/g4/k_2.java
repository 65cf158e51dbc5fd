// Stand-in for the billing library's SubscriptionOfferDetails (shrunk name): a is the offer token, b the
// pricing phases, c the offer tags.
package g4;

import java.util.List;

public class k_2 {
    public String a;
    public j b;
    public List<String> c;
}
