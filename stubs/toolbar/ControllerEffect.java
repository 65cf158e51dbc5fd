// Stands in for the DisposableEffect of Compose's text toolbar: when forgotten, the toolbar's action mode is closed.
package toolbar;

public class ControllerEffect implements app.functions.Function2 {
    public final ActionModeController controller;
    public final int kind;

    public ControllerEffect(ActionModeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (runtime.Disposable) () -> {
            if (controller.actionMode != null) controller.actionMode.finish();
            controller.actionMode = null;
        };
    }
}
