/*
 * When the result dialog is cancelled, removes it by the id given at construction and then
 * finishes the activity, so leaving that window ends the game.
 */
package pl.pellefen.games.ships;

import android.content.DialogInterface;

/** The result window was cancelled: the game closes. */
public class EndDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ShipsGame game;
    private final int dialog;

    public EndDialogCancelListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
