/*
 * Cancel listener that clears the game's dialog flag and removes the given dialog, leaving the
 * activity open.
 */
package pl.pellefen.games.draughts;

import android.content.DialogInterface;

/** The result window was cancelled: the board takes moves again. */
public class ResultCancelListener implements DialogInterface.OnCancelListener {
    private final DraughtsGame game;
    private final int dialog;

    public ResultCancelListener(DraughtsGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cleared together with the removal, so the flag and the window stay in step.
        game.dialogShowing = false;
        game.removeGameDialog(dialog);
    }
}
