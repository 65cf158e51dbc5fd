/*
 * Opens the wait dialog through the game, then puts the text into it; the text is set only if the
 * game holds a wait dialog after that call.
 */
package pl.pellefen.games.ships;

/** Shows the wait window with a message. */
public class ShowProgressTask implements Runnable {
    private final ShipsGame game;
    private final String text;

    public ShowProgressTask(ShipsGame game, String text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void run() {
        game.showGameDialog(ShipsGame.SHIPS_WAIT_DIALOG, null);
        if (game.waitDialog != null) {
            game.waitDialog.setMessage(text);
        }
    }
}
