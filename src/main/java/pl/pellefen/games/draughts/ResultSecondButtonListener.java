/*
 * Click handler that removes its dialog and finishes the game activity, the same steps as
 * ResultCloseListener.
 */
package pl.pellefen.games.draughts;

import android.view.View;

/** Leaves the game for the other games. */
public class ResultSecondButtonListener implements View.OnClickListener {
    private final DraughtsGame game;
    private final int dialog;

    public ResultSecondButtonListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog flag is not cleared here, because the activity is finishing.
        game.removeGameDialog(dialog);
        game.finish();
    }
}
