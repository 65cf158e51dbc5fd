// Stands in for Compose's node property setters (ComposeUiNode.SetModifier and the like).
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Setter implements Function2<Object, Object, Object> {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int MODIFIER = 2;
    public static final int KEY_HASH = 3;
    public final int property;

    public Setter(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object target, Object value) {
        // A target that is not a ComposeUiNode is silently skipped, and the value only lands in a
        // field, whereas Compose's setters take a LayoutNode and also mark it for remeasure or
        // relayout.
        if (target instanceof ComposeUiNode) {
            ComposeUiNode node = (ComposeUiNode) target;
            switch (property) {
                case MEASURE_POLICY: node.measurePolicy = value; break;
                case LOCALS: node.locals = value; break;
                case MODIFIER: node.modifier = value; break;
                // A value that is not a Number stores 0 here, where Compose's typed setter would
                // fail on the cast.
                default: node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0; break;
            }
        }
        return Unit.INSTANCE;
    }
}
