package g4;

import java.util.List;

// Stand-in for the billing library's PricingPhases (shrunk name): a is the list of phases.
public class j {
    public List<Object> a;
}
