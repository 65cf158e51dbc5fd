/*
 * Writes the message into the opponent's balloon and sets the balloon visible or gone, from the
 * flag given at construction.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Shows the opponent's last words in their balloon, or hides it. */
public class OpponentBalloonRunnable implements Runnable {
    private final PokerGame game;
    private final boolean show;
    private final String message;

    public OpponentBalloonRunnable(PokerGame game, boolean show, String message) {
        this.game = game;
        this.show = show;
        this.message = message;
    }

    @Override
    public void run() {
        // Skipped until the game has loaded; the text is written even when the balloon is being
        // hidden.
        if (game.gameLoaded) {
            game.opponentBalloon.setText(message);
            game.opponentBalloon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
