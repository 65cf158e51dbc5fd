/*
 * A two-argument suspend block that captures one M_2. Its body hands the incoming result to X1_2.A
 * and returns the result of d() on it. i ignores p1, asks m for a new instance tied to p2 as the
 * completion, and starts that instance's body with y_2.a, so each call runs with its own state.
 */
package pl.pellefen.braledex.client;

import N8.M_2;

import T7.y_2;

import com.google.android.gms.internal.measurement.X1_2;

import a8.SuspendLambda;

public final class PersonRefreshLambda extends SuspendLambda implements j8.e_2 {
    public final M_2 api;

    public PersonRefreshLambda(final M_2 api, final Y7.d_2 $completion) {
        super(2, $completion);
        this.api = api;
    }

    @Override
    public final Object o(final Object $result) {
        X1_2.A($result);
        return this.api.d();
    }

    @Override
    public final Y7.d_2 m(final Y7.d_2 $completion, final Object value) {
        final Y7.d_2 created = new PersonRefreshLambda(this.api, $completion);
        return created;
    }

    @Override
    public final Object i(final Object p1, final Object p2) {
        return ((PersonRefreshLambda) this.m((Y7.d_2) p2, p1)).o(y_2.a);
    }
}
