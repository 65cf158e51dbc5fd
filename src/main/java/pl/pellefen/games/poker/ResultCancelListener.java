/*
 * On cancel, clears the sent-action flag, then removes the dialog whose id was given at
 * construction.
 */
package pl.pellefen.games.poker;

import android.content.DialogInterface;

/** The result window was cancelled: the player may act again. */
public class ResultCancelListener implements DialogInterface.OnCancelListener {
    private final PokerGame game;
    private final int dialog;

    public ResultCancelListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        game.actionSent = false;
        game.removeGameDialog(dialog);
    }
}
