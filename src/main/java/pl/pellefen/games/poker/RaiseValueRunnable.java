package pl.pellefen.games.poker;

/** Moves the raise slider to a value between the minimum bet and the highest raise. */
public class RaiseValueRunnable implements Runnable {
    private final PokerGame game;
    private final int value;

    public RaiseValueRunnable(PokerGame game, int value) {
        this.game = game;
        this.value = value;
    }

    @Override
    public void run() {
        if (!game.gameLoaded || game.currentRaise <= game.minBet) {
            return;
        }
        int max = game.chipsSeekBar.getMax();
        int progress = Math.round((value - game.minBet) * max / (float) (game.currentRaise - game.minBet));
        game.chipsSeekBar.setProgress(Math.max(0, Math.min(max, progress)));
        game.updateRaiseText(game.chipsSeekBar.getProgress());
    }
}
