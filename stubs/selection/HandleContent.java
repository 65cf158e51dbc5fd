// Stands in for Compose's selection handle popup content: an empty node (handles are not drawn here).
package selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class HandleContent implements Function2<Object, Object, Object> {
    public final Object viewConfig;
    public final long color;
    public final boolean isLeft;
    public final Object modifier;
    public final OffsetProvider offsetProvider;

    public HandleContent(Object viewConfig, long color, boolean isLeft, Object modifier, OffsetProvider offsetProvider) {
        this.viewConfig = viewConfig;
        this.color = color;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Emits an empty leaf and ignores color, side and offset; Compose draws the handle.
        node.UiNodes.leaf((runtime.Composer) composer, modifier, null);
        return Unit.INSTANCE;
    }
}
