package pl.pellefen.games.ships;

import android.view.View;

/** What the drag of the ship board holds: the chosen ship, the crosshair and its target. */
public class DragFlags {
    /** The drag lifts the view by where it was grabbed only while mode equals offsetMode. */
    public int mode;
    public final int offsetMode = 0;
    public View selectedView;
    public View targetView;
    public GridCell targetCell;
    public ShipSprite targetSprite;
    /** The chosen ship's left, right, top and bottom. */
    public int[] bounds;
}
