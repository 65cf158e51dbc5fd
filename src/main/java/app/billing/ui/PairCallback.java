package app.billing.ui;

/**
 * Kind 7: the gallery photo grid's move callback, (from, to) for a dragged photo. The gallery's view
 * model has no move yet, so a move changes nothing.
 */
public final class PairCallback implements j8.e_2 {
    public final int kind;
    public final Object owner;

    public PairCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object i(Object from, Object to) {
        return T7.y_2.a;
    }
}
