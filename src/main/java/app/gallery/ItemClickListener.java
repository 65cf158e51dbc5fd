package app.gallery;

import java.util.List;

import app.richtext.LinkSelectionController;

/**
 * A cell of the draggable photo grid: the card of the photo at the index, with its click and dismiss
 * callbacks.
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
        // The photo's card: a click hands the photo and its thumbnail's cache key to onClick.
        app.gallery2.GalleryItem item = (app.gallery2.GalleryItem) items.get(((Number) index).intValue());
        j8.c_2 open = cacheKey -> onClick.i(item, cacheKey);
        GalleryComposables.ActionButtonRow(item, selectionMode, open, onDismiss, x0.o_2.b, (l0.s_2) composer, 0);
        return T7.y_2.a;
    }
}
