/*
 * Sends FIRE with the target cell's row-and-column code; nothing is sent while no cell is marked
 * as the target.
 */
package pl.pellefen.games.ships;

/** Shoots at the target cell. */
public class FireTask implements Runnable {
    private final ShipsGame game;

    public FireTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        GridCell target = game.dragFlags.targetCell;
        if (target != null) {
            game.getShipsClient().sendQuietly("FIRE", target.code());
        }
    }
}
