package handlers;

import kotlin.Unit;
import app.functions.Function2;
import pl.pellefen.preferences.PreferencesViewModel;
import pl.pellefen.preferences.SelectableItem;

/**
 * The row tap of the ignored contacts screen (kind 24): it toggles the tapped item's selection,
 * and the view model counts the chosen rows again (as SetAllEnabledJob does for all of them).
 */
public final class ItemSelectionToggle implements Function2 {
    public final int kind;
    public final Object viewModel;

    public ItemSelectionToggle(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object item) {
        SelectableItem selectable = (SelectableItem) item;
        selectable.selected.setValue(!(Boolean) selectable.selected.getValue());
        ((PreferencesViewModel) viewModel).updatedEvents.r(T7.y_2.a);
        return Unit.INSTANCE;
    }
}
