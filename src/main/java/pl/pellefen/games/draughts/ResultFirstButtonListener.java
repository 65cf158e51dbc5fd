/*
 * Click handler that clears the dialog flag, removes the dialog and starts a new game against the
 * same opponent.
 */
package pl.pellefen.games.draughts;

import android.view.View;

import pl.pellefen.games.commons.GameLauncher;

/** Asks for a new game with the same opponent. */
public class ResultFirstButtonListener implements View.OnClickListener {
    private final DraughtsGame game;
    private final int dialog;

    public ResultFirstButtonListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.dialogShowing = false;
        game.removeGameDialog(dialog);
        // Gets the current opponentId and game id; this activity is not finished here, unlike in
        // the close handlers.
        GameLauncher.startGame(game, game.opponentId, game.getGameId(), true);
    }
}
