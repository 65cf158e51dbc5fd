package pl.pellefen.games.ships;

import pl.pellefen.games.ships.drag.DragLayoutParams;

/** Puts the crosshair on a cell of the grid and makes it the target. */
public class MarkCellTask implements Runnable {
    private final ShipsGame game;
    private final GridCell cell;

    public MarkCellTask(ShipsGame game, GridCell cell) {
        this.game = game;
        this.cell = cell;
    }

    @Override
    public void run() {
        game.dragFlags.targetCell = cell;
        if (game.targetView != null) {
            DragLayoutParams params = (DragLayoutParams) game.targetView.getLayoutParams();
            params.x = cell.getX();
            params.y = cell.getY();
            game.targetView.setLayoutParams(params);
        }
    }
}
