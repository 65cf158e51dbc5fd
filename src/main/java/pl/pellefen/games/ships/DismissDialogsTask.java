/*
 * Removes three dialogs in turn by the game's constants: the ships wait, the ships load and the
 * start dialog.
 */
package pl.pellefen.games.ships;

/** Closes the wait, loading and start windows. */
public class DismissDialogsTask implements Runnable {
    private final ShipsGame game;

    public DismissDialogsTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.removeGameDialog(ShipsGame.SHIPS_WAIT_DIALOG);
        game.removeGameDialog(ShipsGame.SHIPS_LOAD_DIALOG);
        game.removeGameDialog(ShipsGame.START_DIALOG);
    }
}
