package pl.pellefen.games.ships;

import android.view.View;

import java.util.ArrayList;

/**
 * A ship view and the cells it covers. Making one records the ship in the game's setup positions
 * as orientation, row, column and length, e.g. "0324": lying, from row 3, column 2, four long.
 */
public class ShipPlacement {
    private final View view;
    private final ArrayList<GridCell> cells;

    public ShipPlacement(ShipsGame game, View view, ArrayList<GridCell> cells) {
        this.view = view;
        this.cells = cells;
        int index = game.shipViews.indexOf(view);
        if (index >= 0 && !cells.isEmpty()) {
            GridCell first = cells.get(0);
            game.setupPositions[index] = "" + game.getOrientation(this) + first.getRow() + first.getColumn() + cells.size();
        }
    }

    public View getView() {
        return view;
    }

    public ArrayList<GridCell> getCells() {
        return cells;
    }
}
