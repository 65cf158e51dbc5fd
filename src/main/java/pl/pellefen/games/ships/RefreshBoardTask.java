/*
 * Invalidates the map view so it redraws; before the map view exists the task does nothing.
 */
package pl.pellefen.games.ships;

/** Redraws the map. */
public class RefreshBoardTask implements Runnable {
    private final ShipsGame game;

    public RefreshBoardTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.mapView != null) {
            game.mapView.invalidate();
        }
    }
}
