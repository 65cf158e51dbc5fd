/*
 * On click, removes the given dialog and relaunches the game through GameLauncher with the stored
 * opponent id and the current game id; the activity is not finished here.
 */
package pl.pellefen.games.ships;

import android.view.View;

import pl.pellefen.games.commons.GameLauncher;

/** Asks for a new game with the same opponent. */
public class EndDialogPositiveListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public EndDialogPositiveListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        GameLauncher.startGame(game, game.otherGGId, game.getGameId(), true);
    }
}
