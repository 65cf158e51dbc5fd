// Stands in for Compose's suspend cut (1), copy (2) and paste (3) actions of the text context menu.
package app.textfield;

import kotlin.coroutines.Continuation;

public final class SelectionAction extends a8.i_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final SelectionManager manager;
    private final int kind;

    public SelectionAction(SelectionManager manager, Continuation completion, int kind) {
        super(1, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        return new SelectionAction(manager, (Continuation) completion, kind).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 3) {
            manager.paste();
        } else {
            manager.copy(kind == 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
