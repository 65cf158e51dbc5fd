// Stands in for Material 3 adaptive's height breakpoints of the window size classes (dp): the app's own set in
// app.window.WindowBreakpoints (0, 480, 900), read as DpValue.
package app.adaptive;

import app.unit.DpValue;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HeightBreakpoints {
    public static final Set values = new LinkedHashSet<>();

    static {
        for (Object dp : app.window.WindowBreakpoints.COMPACT_BREAKPOINTS) {
            values.add(new DpValue(((androidx.compose.ui.unit.Dp) dp).getValue()));
        }
    }

    private HeightBreakpoints() {
    }
}
