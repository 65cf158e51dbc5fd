/*
 * Closes the dialog with the given id, then finishes the activity, which ends the game.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Closes the game. */
public class CloseListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public CloseListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
