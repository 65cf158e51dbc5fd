// Stands in for Material 3 adaptive's WindowSizeClass (the smallest width and height of its class, in dp).
package app.adaptive;

import java.util.ArrayList;
import java.util.List;

public final class WindowBreakpoints {
    public static final List defaults = new ArrayList<>();

    static {
        for (Object width : WidthBreakpoints.values) {
            for (Object height : HeightBreakpoints.values) {
                defaults.add(new WindowBreakpoints((int) ((app.unit.DpValue) width).value, (int) ((app.unit.DpValue) height).value));
            }
        }
    }

    public final int widthDp;
    public final int heightDp;

    public WindowBreakpoints(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
