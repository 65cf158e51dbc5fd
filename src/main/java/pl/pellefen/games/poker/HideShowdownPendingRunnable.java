package pl.pellefen.games.poker;

import android.view.View;

/** The showdown answer came: the wait panel goes. */
public class HideShowdownPendingRunnable implements Runnable {
    private final PokerGame game;

    public HideShowdownPendingRunnable(PokerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.gameLoaded) {
            game.waitMenu.setVisibility(View.GONE);
        }
    }
}
