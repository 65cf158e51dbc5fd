package pl.pellefen.games.poker;

import android.view.View;

/** Closes the final chips window and asks for the showdown's end. */
public class FinalChipsListener implements View.OnClickListener {
    private final PokerGame game;
    private final int dialog;

    public FinalChipsListener(PokerGame game, int dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        game.removeGameDialog(dialog);
        game.showShowdownPending();
    }
}
