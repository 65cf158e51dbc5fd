package pl.pellefen.games.poker;

import android.view.View;

/** Enables the all-in button and shows the all-in label while all-in is possible. */
public class AllInStateRunnable implements Runnable {
    private final PokerGame game;
    private final boolean allIn;

    public AllInStateRunnable(PokerGame game, boolean allIn) {
        this.game = game;
        this.allIn = allIn;
    }

    @Override
    public void run() {
        if (game.gameLoaded) {
            game.allInImg.setEnabled(allIn);
            game.allInLabelImg.setVisibility(allIn ? View.VISIBLE : View.GONE);
        }
    }
}
