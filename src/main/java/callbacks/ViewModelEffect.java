package callbacks;

import app.gallery.SelectionBarContent;
import app.samples.compose.TextLambda;
import app.ui2.ComposeStylesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pl.pellefen.R;
import pl.pellefen.preferences.PreferencesViewModel;
import pl.pellefen.preferences.SelectAllAppBarContent;
import pl.pellefen.preferences.SettingsToggleAction;
import runtime.ObservableState;

/**
 * The top bar of the ignored contacts screen (kind 11): its title, the back button (the screen's
 * state holder closes it) and SelectAllAppBarContent's actions: select all (SettingsToggleAction
 * 0) and, while rows are chosen, stop ignoring them (SettingsToggleAction 1).
 */
public final class ViewModelEffect implements Function2<Object, Object, Object> {
    public final Object countState;
    public final Object stateHolder;
    public final Object viewModel;
    public final int kind;

    public ViewModelEffect(Object countState, Object stateHolder, Object viewModel, int kind) {
        this.countState = countState;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        l0.s_2 c = (l0.s_2) composer;
        PreferencesViewModel vm = (PreferencesViewModel) viewModel;
        int count = ((Number) ((ObservableState) countState).getValue()).intValue();
        j8.a_2 back = () -> ((Function0) stateHolder).invoke();
        ComposeStylesKt.AppTopBar(new t0.c_2(-1, new TextLambda(J7.c_2.Q(R.string.ignored_contacts_title, c), 7), true),
                new t0.c_2(-2, new SelectionBarContent(back, 1, (byte) 0), true),
                new t0.c_2(-3, new SelectAllAppBarContent(count, new SettingsToggleAction(vm, 0), new SettingsToggleAction(vm, 1)), true),
                0f, null, null, c, 0, 112);
        return Unit.INSTANCE;
    }
}
