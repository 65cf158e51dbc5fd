/*
 * Opens game dialog 11 when the flag is set and removes it otherwise, both through the game's
 * dialog methods.
 */
package pl.pellefen.games.poker;

/** Shows or closes the loader window. */
public class SpinnerRunnable implements Runnable {
    private final PokerGame game;
    private final boolean show;

    public SpinnerRunnable(PokerGame game, boolean show) {
        this.game = game;
        this.show = show;
    }

    @Override
    public void run() {
        if (show) {
            game.showGameDialog(11, null);
        } else {
            game.removeGameDialog(11);
        }
    }
}
