package pl.pellefen.games.poker;

import android.view.View;

/** While the showdown answer is awaited, its buttons are hidden and the wait panel shown. */
public class ShowdownPendingRunnable implements Runnable {
    private final PokerGame game;

    public ShowdownPendingRunnable(PokerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (game.gameLoaded) {
            game.showdownMenu.setVisibility(View.GONE);
            game.waitMenu.setVisibility(View.VISIBLE);
        }
    }
}
