/*
 * Sets the user's balloon view to visible or gone, from the flag given at construction.
 */
package pl.pellefen.games.poker;

import android.view.View;

/** Shows or hides the user's speech balloon. */
public class MyBalloonRunnable implements Runnable {
    private final PokerGame game;
    private final boolean show;

    public MyBalloonRunnable(PokerGame game, boolean show) {
        this.game = game;
        this.show = show;
    }

    @Override
    public void run() {
        // Does nothing until the game has loaded its views.
        if (game.gameLoaded) {
            game.myBalloon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
