/*
 * On click, closes the dialog whose id was given at construction and then finishes the activity.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Leaves the game for the other games. */
public class OtherGamesListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public OtherGamesListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.finish();
    }
}
