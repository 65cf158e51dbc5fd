/*
 * Withdraws the draw offer with CANCEL: it closes the dialog with the given id and clears
 * actionSent before sending.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Withdraws the user's own draw offer. */
public class CancelDrawListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public CancelDrawListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.actionSent = false;
        game.getProtocol().sendDraw("CANCEL");
    }
}
