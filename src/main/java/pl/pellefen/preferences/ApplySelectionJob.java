/*
 * Coroutine body that walks the view model's current item list and calls resetIgnored on the
 * contact behind every selected item. i builds a fresh copy through m with the given continuation
 * and runs o on it at once. o reads the list and each item's selected state when it runs, so
 * selections changed after that are not applied.
 */
package pl.pellefen.preferences;

import com.google.android.gms.internal.measurement.X1_2;
import app.contacts2.Contact;

public final class ApplySelectionJob extends a8.i_2 implements j8.e_2 {
    public final PreferencesViewModel viewModel;

    public ApplySelectionJob(PreferencesViewModel preferencesViewModel, Y7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = preferencesViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        y8.u_2 scope = (y8.u_2) obj;
        ApplySelectionJob job = (ApplySelectionJob) m((Y7.d_2) obj2, scope);
        T7.y_2 unit = T7.y_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object obj) {
        return new ApplySelectionJob(this.viewModel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        PreferencesViewModel preferencesViewModel = this.viewModel;
        for (SelectableItem selectableItem : (Iterable<SelectableItem>) preferencesViewModel.items.a.getValue()) {
            if ((Boolean) selectableItem.selected.getValue()) {
                // The lookup uses the item's typeId, which PreferencesRefresher fills from the
                // contact's ggNumber. A contact that is no longer found comes back null and is
                // skipped.
                Contact contactByGgNumber = preferencesViewModel.settings.getContactByGgNumber(selectableItem.typeId);
                if (contactByGgNumber != null) {
                    contactByGgNumber.resetIgnored();
                }
            }
        }
        return T7.y_2.a;
    }
}
