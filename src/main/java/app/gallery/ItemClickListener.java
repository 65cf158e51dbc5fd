package app.gallery;

import java.util.List;

import app.richtext.LinkSelectionController;

/**
 * A cell of the draggable photo grid: the photo at the index as an item the controller can drag.
 * Its click and dismiss callbacks go with it.
 */
public final class ItemClickListener implements j8.g_2 {
    public final List items;
    public final LinkSelectionController controller;
    public final boolean selectionMode;
    public final j8.e_2 onClick;
    public final j8.a_2 onDismiss;

    public ItemClickListener(List items, LinkSelectionController controller, boolean selectionMode, j8.e_2 onClick, j8.a_2 onDismiss) {
        this.items = items;
        this.controller = controller;
        this.selectionMode = selectionMode;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object f(Object scope, Object index, Object composer, Object changed) {
        selection.LinkSelectionKt.LinkSelection(scope, controller, ((Number) index).intValue(), x0.o_2.b, null, composer, 0);
        return T7.y_2.a;
    }
}
