/*
 * Touch input reaches it in two steps. onInterceptTouchEvent records the finger and claims the
 * gesture while a drag is on, and onTouchEvent moves the drag view and ends the drag. startDrag
 * must come after a touch has been recorded, because it measures the grab offset from the last
 * finger position. On release, the drop point is the finger minus that offset, which is where the
 * view's top left corner would be. The layer decides whether to accept the drop, then the ship or
 * the target is applied, and the layer and source are told whether a cell was found.
 */
package pl.pellefen.games.ships.drag;

import java.util.ArrayList;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import pl.pellefen.games.ships.DragFlags;
import pl.pellefen.games.ships.GridCell;
import pl.pellefen.games.ships.ShipPlacement;
import pl.pellefen.games.ships.ShipsGame;

/**
 * Moves a ship or the crosshair with the finger and drops it on the grid: a ship snaps to the cell
 * nearest its top left corner and takes as many cells as it is long, the crosshair marks the cell
 * it is dropped on as the target.
 */
public class DragController {
    private final ShipsGame act;
    private final DragFlags flags;
    private DragLayer dragLayer;
    /**
     * Null when no drag is on; each handler checks this to see whether a drag is active.
     */
    private View dragging;
    private DragSource source;
    private DragView dragView;
    /**
     * The last finger position seen by either touch handler.
     */
    private int lastX;
    private int lastY;
    /**
     * Distance from the view's top left corner to the finger at drag start: grabbing at (130, 260)
     * a view at (100, 250) gives 30 and 10.
     */
    private int xOffset;
    private int yOffset;

    public DragController(ShipsGame act, DragFlags flags) {
        this.act = act;
        this.flags = flags;
    }

    public void setDragLayer(DragLayer dragLayer) {
        this.dragLayer = dragLayer;
    }

    public boolean isDragging() {
        return dragging != null;
    }

    public void startDrag(View view, DragSource source, Object dragInfo, int action) {
        this.dragging = view;
        this.source = source;
        this.dragView = new DragView(view);
        xOffset = lastX - (int) view.getX();
        yOffset = lastY - (int) view.getY();
        flags.mode = action;
        // Only ships become the selected view; the crosshair never does.
        if (view != flags.targetView) {
            flags.selectedView = view;
        }
        dragLayer.onDragStart(source, lastX, lastY, xOffset, yOffset, dragView, view);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return dragging != null;
    }

    public boolean dispatchUnhandledMove(View focused, int direction) {
        return false;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastX = (int) ev.getX();
        lastY = (int) ev.getY();
        // An up or cancel seen here also ends the drag, even if onTouchEvent never receives it.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (dragging != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                drop(lastX - xOffset, lastY - yOffset);
            } else if (dragging != null) {
                cancelDrag();
            }
        }
        // True while dragging, so the parent takes the rest of the gesture from its children.
        return dragging != null;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        lastX = (int) ev.getX();
        lastY = (int) ev.getY();
        // With no drag on, the event is left for other handlers.
        if (dragging == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragLayer.moveDragView(source, lastX, lastY, xOffset, yOffset, dragView, dragging, flags);
                dragLayer.onDragMove(source, lastX, lastY, xOffset, yOffset, dragView, dragging);
                break;
            case MotionEvent.ACTION_UP:
                drop(lastX - xOffset, lastY - yOffset);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void cancelDrag() {
        View view = dragging;
        // Cleared before the callbacks, so they find no drag in progress and a second end event
        // does nothing.
        dragging = null;
        dragLayer.onDragEnd(source, lastX - xOffset, lastY - yOffset, xOffset, yOffset, dragView, view);
        source.onDropCompleted(dragLayer, false);
    }

    private void drop(int x, int y) {
        View view = dragging;
        dragging = null;
        boolean accepted = dragLayer.acceptDrop(source, x, y, xOffset, yOffset, dragView, view);
        // A cell is looked up only for an accepted drop, and the source is told the drop succeeded
        // exactly when a cell was found.
        GridCell cell = accepted ? nearestCell(x, y) : null;
        if (cell != null) {
            if (view == flags.targetView) {
                act.markCell(cell);
            } else {
                placeShip(view, cell);
            }
        }
        dragLayer.onDragEnd(source, x, y, xOffset, yOffset, dragView, view);
        source.onDropCompleted(dragLayer, cell != null);
    }

    /** Ship views 0-3 are one cell long, 4-6 two, 7-8 three and 9 four. */
    private static int shipSize(int index) {
        return index < 4 ? 1 : index < 7 ? 2 : index < 9 ? 3 : 4;
    }

    /** Lays the ship along its row (or down its column when it stands) from the cell, inside the grid. */
    private void placeShip(View view, GridCell cell) {
        // Views outside shipViews are ignored; a view's index in that list fixes the ship's
        // length.
        int index = act.shipViews.indexOf(view);
        if (index < 0) {
            return;
        }
        int size = shipSize(index);
        int current = act.findShipIndex(view);
        // A ship with no placement yet lies flat; a placed ship keeps the orientation of its
        // current placement.
        boolean vertical = current >= 0 && act.getOrientation(act.shipGroups.get(current)) == 1;
        // Clamping keeps the ship on the 10-cell board: a flat three-cell ship dropped at column 9
        // starts at column 7 and fills columns 7 to 9.
        int row = vertical ? Math.min(cell.getRow(), 10 - size) : cell.getRow();
        int column = vertical ? cell.getColumn() : Math.min(cell.getColumn(), 10 - size);
        ArrayList<GridCell> cells = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            cells.add(vertical ? act.ownGrid[row + i][column] : act.ownGrid[row][column + i]);
        }
        DragLayoutParams params = (DragLayoutParams) view.getLayoutParams();
        params.x = cells.get(0).getX();
        params.y = cells.get(0).getY();
        view.setLayoutParams(params);
        // The old placement is removed so each ship is counted once; the new one is appended to
        // shipGroups.
        if (current >= 0) {
            act.shipGroups.remove(current);
        }
        act.shipGroups.add(new ShipPlacement(act, view, cells));
        act.selectedCells = cells;
        act.shipMoved = true;
        act.updateMyShips(act.shipGroups.size());
    }

    /**
     * Scans every cell for the smallest squared distance to the point. Long arithmetic keeps the
     * squares from overflowing. On a tie the first cell found is kept, and the result is null only
     * when the grid holds no cells.
     */
    private GridCell nearestCell(int x, int y) {
        GridCell nearest = null;
        long best = Long.MAX_VALUE;
        for (GridCell[] row : act.ownGrid) {
            for (GridCell cell : row) {
                if (cell != null) {
                    long dx = cell.getX() - x;
                    long dy = cell.getY() - y;
                    if (dx * dx + dy * dy < best) {
                        best = dx * dx + dy * dy;
                        nearest = cell;
                    }
                }
            }
        }
        return nearest;
    }
}
