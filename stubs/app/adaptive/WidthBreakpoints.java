// Stands in for Material 3 adaptive's width breakpoints of the window size classes (dp).
package app.adaptive;

import app.unit.DpValue;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class WidthBreakpoints {
    public static final Set values = new LinkedHashSet<>(Arrays.asList(new DpValue(0), new DpValue(600), new DpValue(840)));

    private WidthBreakpoints() {
    }
}
