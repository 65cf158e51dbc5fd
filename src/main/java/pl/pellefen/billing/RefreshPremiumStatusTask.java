/*
 * Two-argument block with the same behaviour as RefreshPremiumStatusAction. i copies it through m
 * and runs o, which calls X1_2.A and then returns repository.d().
 */
package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.X1_2;

public final class RefreshPremiumStatusTask extends a8.i_2 implements j8.e_2 {
    public final N8.M_2 repository;

    public RefreshPremiumStatusTask(N8.M_2 repository, Y7.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        y8.u_2 coroutineScope = (y8.u_2) scope;
        // Each call runs on a new copy, never on this instance.
        return ((RefreshPremiumStatusTask) m((Y7.d_2) continuation, coroutineScope)).o(T7.y_2.a);
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object value) {
        // Only the repository carries over to the copy; value is dropped.
        return new RefreshPremiumStatusTask(repository, continuation);
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        return repository.d();
    }
}
