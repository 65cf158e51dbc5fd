/*
 * Composes a switch preference for one theme option from the stored label, checked state and
 * option holder. There are two call paths, chosen by which constructor built the instance.
 */
package pl.pellefen.preferences;

import app.functions.BiFunction;
import kotlin.Unit;
import holders.ThemeOptionHolder;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class ThemeOptionContent implements BiFunction {
    public final String label;
    public final boolean checked;
    public final ThemeOptionHolder option;
    public final int variant;

    public ThemeOptionContent(String label, boolean checked, ThemeOptionHolder option) {
        variant = 0;
        this.label = label;
        this.checked = checked;
        this.option = option;
    }

    /**
     * The int argument is ignored; calling this constructor only selects variant 1.
     */
    public ThemeOptionContent(String label, boolean checked, ThemeOptionHolder option, int dummy) {
        variant = 1;
        this.label = label;
        this.checked = checked;
        this.option = option;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        Composer composer0 = (Composer) composer;
        switch (variant) {
            case 0: {
                int i = (Integer)flags;
                int unmuted = ThemeSettingsActivity.DEFAULT_MODE;
                // Variant 0 may skip when the flags allow it, and then it emits nothing; otherwise
                // it passes the fixed flags 48.
                if (!composer0.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer0.skipToGroupEnd();
                } else {
                    PreferenceScreensKt.SwitchPreference(label, checked, option, composer0, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) flags).getClass();
                // Variant 1 never skips. The flags are unboxed only, which throws if they are
                // null, and 49 goes through updateChangedFlags before use.
                PreferenceScreensKt.SwitchPreference(label, checked, option, composer0, ComposeRuntime.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
