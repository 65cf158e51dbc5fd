/*
 * Coroutine started from the PreferencesViewModel constructor. It launches
 * ThemeSettingsRefreshContinuation, ThemeSettingsLoadContinuation and
 * IgnoredContactsReloadContinuation in that order, each through y8.w_2.x in the scope it was
 * created with, all sharing the same view model. m stores the scope it receives in the new
 * instance, and o reads it back.
 */
package pl.pellefen.preferences;

import com.google.android.gms.internal.measurement.X1_2;

public final class InitialLoadCoroutine extends a8.i_2 implements j8.e_2 {
    public Object scope;
    public final PreferencesViewModel viewModel;

    public InitialLoadCoroutine(PreferencesViewModel preferencesViewModel, Y7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        y8.u_2 scope = (y8.u_2) obj;
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) m((Y7.d_2) obj2, scope);
        T7.y_2 unit = T7.y_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object obj) {
        InitialLoadCoroutine coroutine = new InitialLoadCoroutine(this.viewModel, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object o(Object obj) {
        // scope is only set by m, so o must run on a copy made through m, as i does. On any other
        // instance it would be null here.
        y8.u_2 scope = (y8.u_2) this.scope;
        X1_2.A(obj);
        PreferencesViewModel preferencesViewModel = this.viewModel;
        y8.w_2.x(scope, null, null, new ThemeSettingsRefreshContinuation(preferencesViewModel, null), 3);
        y8.w_2.x(scope, null, null, new ThemeSettingsLoadContinuation(preferencesViewModel, null), 3);
        y8.w_2.x(scope, null, null, new IgnoredContactsReloadContinuation(preferencesViewModel, null), 3);
        return T7.y_2.a;
    }
}
