package pl.pellefen.games.poker;

/** Shows the final chips window with the current amounts. */
public class ShowCardsRunnable implements Runnable {
    private final PokerGame game;

    public ShowCardsRunnable(PokerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.removeGameDialog(2);
        game.showGameDialog(2, null);
    }
}
