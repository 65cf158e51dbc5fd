// Stands in for Compose's establishTextInputSession block, launched in the node's scope: with no input
// method here, the session ends at once.
package app.textinput;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class RefreshSummaryContinuation implements Function2<Object, Continuation<? super Object>, Object> {
    public final Object node;
    public final StartInputContinuation block;

    public RefreshSummaryContinuation(Object node, StartInputContinuation block, Object continuation) {
        this.node = node;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
