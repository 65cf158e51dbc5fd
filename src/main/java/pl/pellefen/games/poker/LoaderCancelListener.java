/*
 * Cancelling the loader dialog, for example with Back, finishes the whole activity rather than
 * only the dialog.
 */
package pl.pellefen.games.poker;

import android.content.DialogInterface;

/** Leaving the loader closes the game. */
public class LoaderCancelListener implements DialogInterface.OnCancelListener {
    private final PokerGame game;

    public LoaderCancelListener(PokerGame game) {
        this.game = game;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        game.finish();
    }
}
