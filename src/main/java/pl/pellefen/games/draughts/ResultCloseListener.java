/*
 * Click handler that removes its dialog and then finishes the game activity.
 */
package pl.pellefen.games.draughts;

import android.view.View;

/** Closes the game. */
public class ResultCloseListener implements View.OnClickListener {
    private final DraughtsGame game;
    /**
     * Id of the dialog to remove before finishing.
     */
    private final int dialog;

    public ResultCloseListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
