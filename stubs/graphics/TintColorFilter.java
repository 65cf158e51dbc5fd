// Stands in for Compose's tint ColorFilter (a color with a blend mode).
package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public class TintColorFilter extends ColorFilter {
    public final long color;
    public final int blendMode;

    public TintColorFilter(long color, int blendMode) {
        super(new BlendModeColorFilter(Colors.toArgb(color), BlendMode.SRC_IN));
        this.color = color;
        this.blendMode = blendMode;
    }
}
