package app.samples.compose;

/** A dropdown menu item's click (kind 6): the item's own action runs, then the menu closes. */
public final class ClickAction implements j8.a_2 {
    public final j8.a_2 onClick;
    public final l0.b0 expandedState;
    public final int kind;

    public ClickAction(j8.a_2 onClick, l0.b0 expandedState, int kind) {
        this.onClick = onClick;
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onClick.a();
        expandedState.setValue(Boolean.FALSE);
        return T7.y_2.a;
    }
}
