/*
 * Cancelling the wait dialog removes it through the game and then calls the game's finish(), so
 * backing out of the wait ends the game.
 */
package pl.pellefen.games.ships;

import android.content.DialogInterface;

/** Leaving the wait closes the game. */
public class WaitDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ShipsGame game;
    private final int dialog;

    public WaitDialogCancelListener(ShipsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
