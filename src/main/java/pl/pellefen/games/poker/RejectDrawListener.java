/*
 * On click, closes the given dialog, clears the sent-action flag and sends a DECLINE answer to the
 * draw through the protocol.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Declines the opponent's draw offer. */
public class RejectDrawListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public RejectDrawListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.actionSent = false;
        game.getProtocol().sendDraw("DECLINE");
    }
}
