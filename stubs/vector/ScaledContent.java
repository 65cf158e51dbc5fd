// Stands in for the body of Compose's vector painter sub-composition: runs the vector content with the viewport size.
package vector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScaledContent implements Function2<Object, Object, Object> {
    public final Object content;
    public final long viewportSize;

    public ScaledContent(Object content, long viewportSize) {
        this.content = content;
        this.viewportSize = viewportSize;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Invoker.call(content, geometry.Size.widthOf(viewportSize), geometry.Size.heightOf(viewportSize), composer, 0);
        return Unit.INSTANCE;
    }
}
