// Stands in for Compose's MeasureScope.
package measure;

import java.util.Map;

public interface MeasureScope extends Density {
    MeasureResult layout(int width, int height, Map alignmentLines, Object placement);
}
