/*
 * Answers a draw offer with ACCEPT: it closes the dialog with the given id and clears actionSent
 * before sending.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Accepts the opponent's draw offer. */
public class AcceptDrawListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public AcceptDrawListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.actionSent = false;
        game.getProtocol().sendDraw("ACCEPT");
    }
}
