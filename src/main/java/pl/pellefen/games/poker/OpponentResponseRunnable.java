package pl.pellefen.games.poker;

/** The opponent answered: the loader goes and the user's balloon with it. */
public class OpponentResponseRunnable implements Runnable {
    private final PokerGame game;

    public OpponentResponseRunnable(PokerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.removeGameDialog(11);
        game.showMyBalloon(false);
    }
}
