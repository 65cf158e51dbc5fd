/*
 * Repeats a ViewModelScreen call: the constructor keeps the state holder, change handler,
 * modifier, view model and change flags, and each invoke passes them with the given composer to
 * PreferenceScreensKt.ViewModelScreen.
 */
package screen;

import app.functions.Function2;
import holders.ThemeOptionHolder;
import pl.pellefen.preferences.PreferenceScreensKt;
import runtime.Composer;

/** Composes the settings screen of one view model again, with the arguments it was first given. */
public final class InterlocutorScreen implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeOptionHolder stateHolder;
    public final Function2 onValueChange;
    public final ui.Modifier modifier;
    public final Object viewModel;
    public final int changed;

    public InterlocutorScreen(ThemeOptionHolder stateHolder, Function2 onValueChange, ui.Modifier modifier, Object viewModel, int changed) {
        this.stateHolder = stateHolder;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // viewModel is held as an Object and is cast only here, so a value that is not a
        // PreferencesViewModel fails when invoke runs; the second argument is ignored, and changed
        // gets its lowest bit set.
        PreferenceScreensKt.ViewModelScreen(stateHolder, onValueChange, modifier, (pl.pellefen.preferences.PreferencesViewModel) viewModel, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
