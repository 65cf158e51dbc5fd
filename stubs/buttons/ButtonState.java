package buttons;

// Stand-in for a shrunk lambda class: kind 3 is a menu item's click, which runs the item's action and
// closes its menu.
public final class ButtonState implements j8.a_2 {
    public final j8.a_2 action;
    public final l0.b0 visible;
    public final int kind;

    public ButtonState(j8.a_2 action, l0.b0 visible, int kind) {
        this.action = action;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object a() {
        action.invoke();
        visible.setValue(Boolean.FALSE);
        return T7.y_2.a;
    }
}
