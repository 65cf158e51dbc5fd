// Stands in for Compose's select-all check (0), select all (1) and autofill request (2) of the text context menu.
package app.textfield;

public final class SelectionLambda implements kotlin.jvm.functions.Function0<Object> {
    private final SelectionManager manager;
    private final int kind;

    public SelectionLambda(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                manager.selectAll();
                break;
            default:
                manager.autofillRequested = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
