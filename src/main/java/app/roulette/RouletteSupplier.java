/*
 * Supplies a RouletteActivity's ViewModelStore for index 0 and its default creation extras for any
 * other index, so view models requested through it are scoped to that activity.
 */
package app.roulette;

import app.functions.Supplier;
import pl.pellefen.roulette.RouletteActivity;

public final class RouletteSupplier implements Supplier {
    public final RouletteActivity activity;
    public final int index;

    public RouletteSupplier(RouletteActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
