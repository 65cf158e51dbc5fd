/*
 * Holds the popup flag, modifier and changed flags of one SwitchRow call and calls SwitchRow again
 * with them on invoke.
 */
package app.samples.compose;

import app.runtime.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.UiModifier;

/** Recomposes the preview's info row with the arguments of its last composition. */
public final class SwitchRowScope implements Function2<Object, Object, Object> {
    public final boolean onShowNewMessagePopup;
    public final UiModifier modifier;
    public final int changed;

    public SwitchRowScope(boolean onShowNewMessagePopup, UiModifier modifier, int changed) {
        this.onShowNewMessagePopup = onShowNewMessagePopup;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed gets its lowest bit set, e.g. 2 becomes 3, and the composer is cast to
        // UiComposer.
        MessagePreviewsKt.SwitchRow(onShowNewMessagePopup, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
