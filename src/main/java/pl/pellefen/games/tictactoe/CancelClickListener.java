package pl.pellefen.games.tictactoe;

/** Shows the stored result on the board, on the UI thread. */
public class CancelClickListener implements Runnable {
    private final TicTacToeGame game;

    public CancelClickListener(TicTacToeGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.refreshScore();
    }
}
