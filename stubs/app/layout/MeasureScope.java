// Stands in for Compose's MeasureScope under another name.
package app.layout;

import java.util.Map;

public interface MeasureScope extends measure.MeasureScope {
    @Override
    MeasureResult layout(int width, int height, Map alignmentLines, Object placement);
}
