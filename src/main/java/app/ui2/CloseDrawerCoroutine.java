/*
 * Coroutine body that refreshes the activity's action bar title. i gets a fresh instance through
 * m, which keeps only the activity, runs o on it and returns unit. o updates the title only when
 * isRootActivity is true, so a ChatActivity is left unchanged.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

public final class CloseDrawerCoroutine extends a8.i_2 implements j8.e_2 {
    public final MainDrawerActivity activity;

    public CloseDrawerCoroutine(MainDrawerActivity activity, Y7.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        y8.u_2 coroutineScope = (y8.u_2) scope;
        CloseDrawerCoroutine coroutine = (CloseDrawerCoroutine) this.m((Y7.d_2) continuation, coroutineScope);
        T7.y_2 unit = T7.y_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object item) {
        return new CloseDrawerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        MainDrawerActivity mainDrawerActivity = this.activity;
        if (mainDrawerActivity.isRootActivity()) {
            mainDrawerActivity.updateActionBarTitle();
        }
        return T7.y_2.a;
    }
}
