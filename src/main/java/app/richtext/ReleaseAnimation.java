package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched when a dragged item is let go: its offset starts where the drag left it and settles back
 * to zero, then the item is no longer the pressed one.
 */
public final class ReleaseAnimation implements Function2<Object, Object, Object> {
    public final LinkSelectionController controller;
    public final long releaseOffset;

    public ReleaseAnimation(LinkSelectionController controller, long releaseOffset, Object continuation) {
        this.controller = controller;
        this.releaseOffset = releaseOffset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.offsetAnimatable.snapTo(new D0.b_2(releaseOffset));
        controller.offsetAnimatable.snapTo(new D0.b_2(0L));
        controller.pressedLink.setValue(null);
        return Unit.INSTANCE;
    }
}
