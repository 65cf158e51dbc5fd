// Stands in for Compose's LayoutModifierNode (never measured here).
package app.node;

import app.layout.Measurable;
import app.layout.MeasureResult;
import app.layout.MeasureScope;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    /**
     * Compose gives the intrinsic methods default bodies, but here each implementer must write
     * them.
     */
    int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);
}
