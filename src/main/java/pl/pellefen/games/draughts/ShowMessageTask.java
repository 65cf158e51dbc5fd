/*
 * A Runnable that shows the loader dialog and puts the given message on it.
 */
package pl.pellefen.games.draughts;

/** Shows the loader window with a message. */
public class ShowMessageTask implements Runnable {
    private final DraughtsGame game;
    private final String message;

    public ShowMessageTask(DraughtsGame game, String message) {
        this.game = game;
        this.message = message;
    }

    @Override
    public void run() {
        // Shown first so that loaderDialog exists; the null check covers the case where no loader
        // was created.
        game.showGameDialog(DraughtsGame.LOADER_DIALOG, null);
        if (game.loaderDialog != null) {
            game.loaderDialog.setMessage(message);
        }
    }
}
