package pl.pellefen.games.poker;

import android.view.View;

/** Shows a message of the table in the hand's result field. */
public class MessageRunnable implements Runnable {
    private final PokerGame game;
    private final String message;

    public MessageRunnable(PokerGame game, String message) {
        this.game = game;
        this.message = message;
    }

    @Override
    public void run() {
        if (game.gameLoaded) {
            game.cardsVariationView.setText(message);
            game.cardsVariationView.setVisibility(View.VISIBLE);
        }
    }
}
