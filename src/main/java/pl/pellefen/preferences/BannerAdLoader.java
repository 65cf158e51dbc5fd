/*
 * Composes two clickable nodes through node.UiNodes.clickable, confirm first and dismiss second,
 * each with an empty Runnable. The changed argument is not read, and composer must be a
 * runtime.Composer or the cast throws ClassCastException.
 */
package pl.pellefen.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The buttons of a settings section dialog (SectionContent): one runs confirm, the other dismiss. */
public final class BannerAdLoader implements Function2<Object, Object, Object> {
    public final int index;
    public final Object confirm;
    public final Object dismiss;

    public BannerAdLoader(int index, Object confirm, Object dismiss) {
        this.index = index;
        this.confirm = confirm;
        this.dismiss = dismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        node.UiNodes.clickable(c, null, confirm, (Runnable) () -> { });
        node.UiNodes.clickable(c, null, dismiss, (Runnable) () -> { });
        return Unit.INSTANCE;
    }
}
