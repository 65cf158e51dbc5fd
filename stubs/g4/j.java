// Stand-in for the billing library's PricingPhases (shrunk name): a is the list of phases.
package g4;

import java.util.List;

public class j {
    public List<Object> a;
}
