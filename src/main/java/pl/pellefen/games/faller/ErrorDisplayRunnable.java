package pl.pellefen.games.faller;

/** Shows or hides the loading spinner over the board, on the UI thread. */
public class ErrorDisplayRunnable implements Runnable {
    private final FallerGame game;
    private final boolean loading;

    public ErrorDisplayRunnable(FallerGame game, boolean loading) {
        this.game = game;
        this.loading = loading;
    }

    @Override
    public void run() {
        if (game.f().c() instanceof GameView) {
            game.getGameView().showLoading(loading);
        }
    }
}
