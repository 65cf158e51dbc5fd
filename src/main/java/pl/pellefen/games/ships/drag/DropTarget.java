/*
 * Callbacks for a place where dragged views may land; each callback gets the source, a position,
 * the grab offset, the drag view and the dragged item, and acceptDrop decides whether a drop
 * counts.
 */
package pl.pellefen.games.ships.drag;

/** Where a dragged view may be dropped. */
public interface DropTarget {
    void onDragStart(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    void onDragMove(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    void onDragEnd(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView, Object dragInfo);

    boolean acceptDrop(DragSource source, int x, int y, int xOffset, int yOffset, DragView dragView,
            Object dragInfo);
}
