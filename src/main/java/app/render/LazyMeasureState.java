/*
 * Mutable measurement state: packed constraints, a fraction and an item source, alongside the
 * layout host fixed at construction.
 */
package app.render;

import app.billing.ui.LayoutHost;
import app.layout.Constraints;

public final class LazyMeasureState {
    public long constraints = Constraints.create(0, 0, 15);
    public float fraction;
    public final LayoutHost host;
    public HistoryPresenter itemSource;

    public LazyMeasureState(LayoutHost host) {
        this.host = host;
    }
}
