// Stands in for a text's onTextLayout block: keeps the newest layout result and passes it on.
package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LayoutResultLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object onTextLayout;
    public final runtime.MutableState<Object> layoutResult;

    public LayoutResultLambda(int kind, Object onTextLayout, runtime.MutableState<Object> layoutResult) {
        this.kind = kind;
        this.onTextLayout = onTextLayout;
        this.layoutResult = layoutResult;
    }

    @Override
    public Object invoke(Object result) {
        layoutResult.setValue(result);
        runtime.Invoker.call(onTextLayout, result);
        return Unit.INSTANCE;
    }
}
