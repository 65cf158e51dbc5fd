/*
 * On click, removes the dialog whose id was given and then finishes the activity, the same steps
 * as the negative button's listener.
 */
package pl.pellefen.games.ships;

import android.view.View;

/** Leaves the game for the other games. */
public class EndDialogNeutralListener implements View.OnClickListener {
    private final ShipsGame game;
    private final int dialog;

    public EndDialogNeutralListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
