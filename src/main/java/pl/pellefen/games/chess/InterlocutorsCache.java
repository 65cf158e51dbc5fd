package pl.pellefen.games.chess;

/** Ends the game screen, on the UI thread. */
public class InterlocutorsCache implements Runnable {
    private final ChessGame game;

    public InterlocutorsCache(ChessGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        if (!game.isFinishing()) {
            game.finish();
        }
    }
}
