/*
 * Cancel listener for the loader window; cancelling it finishes the whole game activity instead of
 * only closing the window.
 */
package pl.pellefen.games.draughts;

import android.content.DialogInterface;

/** Leaving the loader closes the game. */
public class LoaderCancelListener implements DialogInterface.OnCancelListener {
    private final DraughtsGame game;

    public LoaderCancelListener(DraughtsGame game) {
        this.game = game;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        game.finish();
    }
}
