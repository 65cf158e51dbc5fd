package pl.pellefen.games.ships;

/** Clears the target and redraws the map for a new game. */
public class ResetBoardTask implements Runnable {
    private final ShipsGame game;

    public ResetBoardTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.dragFlags.targetCell = null;
        game.removeGameDialog(ShipsGame.SHIPS_GAME_END_DIALOG);
        if (game.mapView != null) {
            game.mapView.invalidate();
        }
    }
}
