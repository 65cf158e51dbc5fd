/*
 * Closes the all-in dialog without sending a bet, and clears both actionSent and allIn so neither
 * stays set from this attempt.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Keeps the chips: no all-in. */
public class AllInCancelListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public AllInCancelListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.actionSent = false;
        game.allIn = false;
    }
}
