package pl.pellefen.games.poker;

/** Shows the loader window with a message. */
public class LoaderTextRunnable implements Runnable {
    private final PokerGame game;
    private final String text;

    public LoaderTextRunnable(PokerGame game, String text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public void run() {
        // Shows dialog 11 first, then sets its text. If loaderDialog is still null, the message is
        // dropped.
        game.showGameDialog(11, null);
        if (game.loaderDialog != null) {
            game.loaderDialog.setMessage(text);
        }
    }
}
