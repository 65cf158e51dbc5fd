// Stands in for a layout's placement block (places the child at the origin; nothing is laid out here).
package foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LayoutLambda implements Function1<Object, Object> {
    public final measure.Placeable placeable;
    public final int kind;

    public LayoutLambda(measure.Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
