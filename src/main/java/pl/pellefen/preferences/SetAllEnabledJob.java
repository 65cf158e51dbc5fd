/*
 * Coroutine body behind PreferencesViewModel.setAllEnabled. It sets the selected state of every
 * item in the current list to enabled and then emits one value on updatedEvents. i builds a fresh
 * copy through m with the given continuation and runs o on it directly.
 */
package pl.pellefen.preferences;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.Iterator;

public final class SetAllEnabledJob extends a8.i_2 implements j8.e_2 {
    public final boolean enabled;
    public final PreferencesViewModel viewModel;

    public SetAllEnabledJob(boolean z, PreferencesViewModel preferencesViewModel, Y7.d_2 continuation) {
        super(2, continuation);
        this.enabled = z;
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        y8.u_2 scope = (y8.u_2) obj;
        SetAllEnabledJob job = (SetAllEnabledJob) m((Y7.d_2) obj2, scope);
        T7.y_2 unit = T7.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object obj) {
        return new SetAllEnabledJob(this.enabled, this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        PreferencesViewModel preferencesViewModel = this.viewModel;
        Iterator iterator = ((v8.b_2) preferencesViewModel.items.a.getValue()).iterator();
        while (iterator.hasNext()) {
            ((SelectableItem) iterator.next()).selected.setValue(this.enabled);
        }
        // The event goes out only after the loop, so anything reacting to updatedEvents sees every
        // item already changed. It is still sent when the list is empty.
        B8.U_2 mutableEventFlow = preferencesViewModel.updatedEvents;
        T7.y_2 unit = T7.y_2.a;
        mutableEventFlow.r(unit);
        return unit;
    }
}
