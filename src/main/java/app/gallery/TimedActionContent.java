/*
 * Composable content that forwards a stored long value and callback to one of two settings
 * sections: kind 0 draws the toggle section and any other kind draws the dialog section. The
 * second argument is ignored, and neither branch has a skip check.
 */
package app.gallery;

import app.functions.BiFunction;
import app.functions.Supplier;
import runtime.ComposeFlags;
import runtime.Composer;
import core.Unit;

public final class TimedActionContent implements BiFunction {
    public final long timeout;
    public final int kind;
    public final j8.a_2 content;

    public TimedActionContent(long j, j8.a_2 supplier, int flags, int kind) {
        this.kind = kind;
        this.timeout = j;
        this.content = supplier;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    // Each branch passes its own fixed value through updateChangedFlags: 1 here, 7
                    // for the dialog section.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    GalleryComposables.SettingsToggleSection(this.timeout, this.content, (l0.s_2) composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeFlags.updateChangedFlags(7);
                    GalleryComposables.SettingsDialogSection(this.timeout, this.content, (l0.s_2) composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
