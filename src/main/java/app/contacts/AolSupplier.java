/*
 * Supplier whose a() returns one of three AOLActivity getters, picked by the type fixed at
 * construction.
 */
package app.contacts;

import pl.pellefen.aol.AOLActivity;

public final class AolSupplier implements j8.a_2 {
    public final AOLActivity activity;
    public final int type;

    public AolSupplier(AOLActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return activity.f();
            case 1:
                return activity.o();
            default:
                // Every type other than 0 and 1, negatives included, ends here.
                return activity.g();
        }
    }
}
