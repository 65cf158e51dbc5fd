package pl.pellefen.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The title of a settings section dialog (SectionContent); its text is not known, so the node carries none. */
public final class AdConsentHolder implements Function2<Object, Object, Object> {
    public final int index;

    public AdConsentHolder(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        node.UiNodes.leaf((runtime.Composer) composer, null, null);
        return Unit.INSTANCE;
    }
}
