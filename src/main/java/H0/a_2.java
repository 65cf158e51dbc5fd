/*
 * A singleton one-argument lambda that casts its argument to d_2, ignores it, and returns Unit.
 */
package H0;

import G0.d_2;

import T7.Unit;

import k8.Lambda;

import app.functions.Function1;

public final class a_2 extends Lambda implements Function1 {

    public static final a_2 INSTANCE = new a_2(1);

    @Override
    public final Object invoke(Object p1) {
        d_2 it = (d_2) p1;
        return Unit.INSTANCE;
    }

    public a_2(int arity) {
        super(arity);
    }
}
