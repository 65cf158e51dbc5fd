package app.billing.ui;

/**
 * Kind 5: a photo card's image request listener, which keeps the image's latest load state.
 */
public final class StateUpdater implements j8.c_2 {
    public final l0.b0 state;
    public final int kind;

    public StateUpdater(l0.b0 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object loadState) {
        state.setValue(loadState);
        return T7.y_2.a;
    }
}
