// Stands in for the panel's launched effect: once it runs, the panel's visible flag turns true.
package app.panel;

public final class VisibilityEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final l0.b0 visible;

    public VisibilityEffect(l0.b0 visible, Object completion) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        visible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
