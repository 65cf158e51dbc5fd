package pl.pellefen.games.tictactoe;

/** Shows a server message on the current scene, on the engine's update. */
public class ShowMessageRunnable implements Runnable {
    private final TicTacToeGame game;
    private final int message;

    public ShowMessageRunnable(TicTacToeGame game, int message) {
        this.game = game;
        this.message = message;
    }

    @Override
    public void run() {
        TicTacToeScene scene = game.getCurrentScene();
        if (scene != null) {
            scene.showMessage(message);
        }
    }
}
