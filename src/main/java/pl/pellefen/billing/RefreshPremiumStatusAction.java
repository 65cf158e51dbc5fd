package pl.pellefen.billing;

import com.google.android.gms.internal.measurement.X1_2;

/**
 * Two-argument block bound to one N8.M_2 repository. i builds a fresh copy through m and runs o on
 * it, and o calls X1_2.A with the result and then returns repository.d().
 */
public final class RefreshPremiumStatusAction extends a8.i_2 implements j8.e_2 {
    public final N8.M_2 repository;

    public RefreshPremiumStatusAction(N8.M_2 repository, Y7.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        y8.u_2 coroutineScope = (y8.u_2) scope;
        // A new instance per invocation means each run carries only the repository and the given
        // continuation.
        return ((RefreshPremiumStatusAction) m((Y7.d_2) continuation, coroutineScope)).o(T7.y_2.a);
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object value) {
        // The value argument is ignored; only the repository is copied.
        return new RefreshPremiumStatusAction(repository, continuation);
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        return repository.d();
    }
}
