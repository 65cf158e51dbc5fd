// Stands in for a settings section dialog's text body: an empty node (its text is not known here).
package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DialogTextContent implements Function2<Object, Object, Object> {
    public final int index;
    public final Object action;

    public DialogTextContent(int index, Object action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        node.UiNodes.leaf((runtime.Composer) composer, null, null);
        return Unit.INSTANCE;
    }
}
