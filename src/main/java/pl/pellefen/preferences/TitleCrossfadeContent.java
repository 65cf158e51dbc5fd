/*
 * Crossfades a title keyed by the stored id unless the composer lets it skip. The content shown is
 * the shared first-content lambda, labelled "Title Crossfade".
 */
package pl.pellefen.preferences;

import common.NumberFormatter;
import kotlin.Unit;
import runtime.Composer;

public final class TitleCrossfadeContent implements app.functions.BiFunction {
    public final int titleId;

    public TitleCrossfadeContent(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        Composer composer0 = (Composer) composer;
        int i = (Integer)flags;
        if (!composer0.shouldExecute(i & 1, (i & 3) != 2)) {
            composer0.skipToGroupEnd();
        } else {
            NumberFormatter.crossfade(this.titleId, null, null, "Title Crossfade", PreferenceScreensKt.firstContent, composer0, 27648, 6);
        }
        return Unit.INSTANCE;
    }
}
