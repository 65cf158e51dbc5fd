/*
 * Performs one of three actions on the owning preferences model, chosen by kind. Kind 0 enables
 * all items, and kind 1 launches the selection-apply job on the default dispatcher in the model's
 * scope. Any other kind disables all items.
 */
package pl.pellefen.preferences;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;
import app.functions.Supplier;
import kotlin.Unit;
import lifecycle.ViewModels;

public final class SettingsToggleAction implements Supplier {
    public final int kind;
    public final PreferencesViewModel owner;

    public SettingsToggleAction(PreferencesViewModel vm, int action) {
        kind = action;
        owner = vm;
    }
    @Override
    public Object get() {
        switch (kind) {
            case 0: owner.setAllEnabled(true); return Unit.INSTANCE;
            case 1: CoroutineLauncher.launch(ViewModels.viewModelScope((PreferencesViewModel)owner), DispatcherPool.defaultDispatcher, null, new ApplySelectionJob((PreferencesViewModel)owner, null), 2); return Unit.INSTANCE;
            default: owner.setAllEnabled(false); return Unit.INSTANCE;
        }
    }
}
