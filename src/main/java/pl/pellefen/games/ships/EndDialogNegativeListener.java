/*
 * On click, removes the dialog whose id was given and finishes the activity, the same steps as the
 * cancel listener.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Closes the game. */
public class EndDialogNegativeListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public EndDialogNegativeListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
