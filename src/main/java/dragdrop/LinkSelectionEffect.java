package dragdrop;

import app.richtext.LinkSelectionController;

/**
 * The photo grid's drag effect: while a photo is dragged the grid scrolls with it. It is tied to
 * the controller and the grid state it was made for; without a drag nothing is left to do.
 */
public final class LinkSelectionEffect implements j8.e_2 {
    public final LinkSelectionController controller;
    public final Object gridState;

    public LinkSelectionEffect(LinkSelectionController controller, Object gridState, Object completion) {
        this.controller = controller;
        this.gridState = gridState;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
